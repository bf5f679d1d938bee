package app.messaging;

import android.app.Activity;
import android.content.Context;

public class MessagingUtils {
    // Records that the permission has been asked for (read back by LocationPermissionActivity).
    public static void markPermissionAsked(Activity activity, String permission) {
        activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean(permission, true).apply();
    }
}
