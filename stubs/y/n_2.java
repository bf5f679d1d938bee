// Stand-in for AndroidX NotificationCompat.Builder: keeps the fields and builds with Notification.Builder.
package y;

import android.app.Notification;
import android.content.Context;

public final class n_2 {
    public final Context context;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public final Notification s = new Notification();
    public boolean ongoing;
    public int priority;

    public n_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Caps a text at 5120 characters, as the library does.
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public void d(int priority) {
        this.priority = priority;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId).setContentTitle(e).setContentText(f)
                .setOngoing(ongoing).setPriority(priority).setSmallIcon(s.icon).build();
    }
}
