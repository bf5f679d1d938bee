package y1;

import android.content.Context;

import app.tracking.TrackingManager;

import java.util.HashMap;

/**
 * Merged class: kind 13 is the measurement module registry (n maps module names to factories);
 * j(context).m() starts tracking at boot.
 */
public class h_2 {
    static h_2 shared;
    public Object n;
    Context context;

    public h_2(int kind) {
        if (kind == 13) {
            n = new HashMap<String, java.util.concurrent.Callable<?>>();
        }
    }

    public static synchronized h_2 j(Context context) {
        if (shared == null || shared.context != context.getApplicationContext()) {
            shared = new h_2(0);
            shared.context = context.getApplicationContext();
        }
        return shared;
    }

    public void m() {
        TrackingManager.getInstance(context);
        TrackingManager.update();
    }
}
