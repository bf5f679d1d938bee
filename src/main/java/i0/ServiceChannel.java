package i0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ServiceChannel {
    public static NotificationChannel create() {
        return new NotificationChannel("service_channel", "Location Service", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
