package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import e8.e1_2;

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

    // Runs block as a child job on the scope's dispatcher; the child completes with its outcome.
    public static e1_2 C(e8.z_2 scope, Runnable block) {
        e1_2 parent = scope.d();
        e1_2 job = new e1_2(parent.c);
        parent.c.execute(() -> {
            Throwable failure = null;
            try {
                block.run();
            } catch (Throwable t) {
                failure = t;
            }
            job.complete(failure);
        });
        return job;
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
