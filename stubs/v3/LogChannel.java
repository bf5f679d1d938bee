// Stand-in for GMS measurement log channel: one log level of the "FA" tag.
package v3;

import android.util.Log;

public final class LogChannel {
    final int level;

    LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }
}
