package androidx.appcompat.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;

// Settings of the service's notification channel.
public final class ChannelSettings {
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
