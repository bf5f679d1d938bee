// Stand-in for AndroidX NotificationCompat.Builder: keeps the fields and builds with Notification.Builder.
package y;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final Notification notification = new Notification();
    public boolean ongoing;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Caps a text at 5120 characters, as the library does.
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Notification build() {
        return new Notification.Builder(context, channelId).setContentTitle(contentTitle).setContentText(contentText)
                .setOngoing(ongoing).setPriority(priority).setSmallIcon(notification.icon).build();
    }
}
