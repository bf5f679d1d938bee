// Stand-in for WorkManager Logger.
package o1;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    // no message reaches these
    public void debug() {
        Log.d("WM-Logger", "work step");
    }

    public void error() {
        Log.e("WM-Logger", "work error");
    }

    public void errorWithCause(Throwable t) {
        Log.e("WM-Logger", "work failed", t);
    }

    public void info(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }
}
