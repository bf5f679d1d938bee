// Stand-in for AndroidX ActivityCompat/ContextCompat permission calls, on the framework ones.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
