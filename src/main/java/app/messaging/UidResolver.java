package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

/**
 * Merged helper: no-constructor allocation (D, overridden in q6), font-callback delivery
 * (applyTypeface), coroutine launch (C) and the package-to-uid lookup (getUid).
 */
public class UidResolver {

    public Object D(Class c) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }

    // Font-callback subclasses receive the loaded typeface here.
    public void applyTypeface(Typeface typeface) {
    }

    // Starts block on the scope's dispatcher.
    public static void C(e8.z_2 scope, Runnable block) {
        scope.d().c.execute(block);
    }

    // -1 (NetworkStats UID_ALL) for a package that is not installed.
    public static int getUid(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
