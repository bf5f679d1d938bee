// Stand-in for an R8 static holder in appcompat: string concat and Snackbar record dismissal.
package androidx.appcompat.widget;

public final class i3_2 {
    public static String f(String a, String b) {
        return a + b;
    }

    // A snackbar record is its dismiss action; null means there is no record.
    public static void m(Object record) {
        if (record != null) {
            ((Runnable) record).run();
        }
    }
}
