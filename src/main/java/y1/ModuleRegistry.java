package y1;

import android.content.Context;

import app.tracking.TrackingManager;

import java.util.HashMap;

/**
 * Merged class: kind 13 is the measurement module registry (modules maps module names to factories);
 * getInstance(context).startTracking() starts tracking at boot.
 */
public class ModuleRegistry {
    static ModuleRegistry instance;
    public Object modules;
    Context context;

    public ModuleRegistry(int kind) {
        if (kind == 13) {
            modules = new HashMap<String, java.util.concurrent.Callable<?>>();
        }
    }

    public static synchronized ModuleRegistry getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ModuleRegistry(0);
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void startTracking() {
        TrackingManager.getInstance(context);
        TrackingManager.update();
    }
}
