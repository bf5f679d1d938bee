package k8;

import android.util.Log;

import timber.log.Timber;

public final class AppLog {
    public static void log(String message) {
        Timber.d(message);
    }

    public static void logError(Throwable t) {
        Timber.TREE_OF_SOULS.log(Log.ERROR, String.valueOf(t), t);
    }

    public static void logFormat(String format, Object... args) {
        Timber.d(String.format(format, args));
    }
}
