package androidx.appcompat.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;

// Settings of the service's notification channel.
public final class q0 {
    public static void k(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
