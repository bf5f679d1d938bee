package i0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class j_2 {
    public static NotificationChannel d() {
        return new NotificationChannel("service_channel", "Location Service", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
