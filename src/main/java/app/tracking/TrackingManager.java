package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import id.helios.android.hms.utils.BackgroundService;

public final class TrackingManager {
    static TrackingManager instance;
    final Context context;
    boolean started;

    TrackingManager(Context context) {
        this.context = context;
    }

    public static TrackingManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TrackingManager(context.getApplicationContext());
        }
        return instance;
    }

    // Starts the service once; a sticky foreground service keeps running after that.
    public static void update() {
        if (!instance.started) {
            Intent intent = new Intent(instance.context, BackgroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                instance.context.startForegroundService(intent);
            } else {
                instance.context.startService(intent);
            }
            instance.started = true;
        }
    }
}
