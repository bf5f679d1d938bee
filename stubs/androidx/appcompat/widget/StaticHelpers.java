// Stand-in for an R8 static holder in appcompat: string concat and Snackbar record dismissal.
package androidx.appcompat.widget;

public final class StaticHelpers {
    public static String concat(String a, String b) {
        return a + b;
    }

    // A snackbar record is its dismiss action; null means there is no record.
    public static void dismissRecord(Object record) {
        if (record != null) {
            ((Runnable) record).run();
        }
    }
}
