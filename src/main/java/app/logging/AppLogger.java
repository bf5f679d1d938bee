package app.logging;

import timber.log.Timber;

public final class AppLogger {
    // A message without arguments is logged as it is, so a '%' in it is harmless.
    public static void log(String format, Object... args) {
        Timber.d(args.length == 0 ? format : String.format(format, args));
    }
}
