package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

/**
 * Merged helper: no-constructor allocation (newInstance, overridden in q6), font-callback delivery
 * (applyTypeface), coroutine launch (launch) and the package-to-uid lookup (getUid).
 */
public class UidResolver {

    public Object newInstance(Class c) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }

    // Font-callback subclasses receive the loaded typeface here.
    public void applyTypeface(Typeface typeface) {
    }

    // Starts block on the scope's dispatcher.
    public static void launch(e8.CoroutineScope scope, Runnable block) {
        scope.getCoroutineContext().dispatcher.execute(block);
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
