// Stand-in for the factory of the measurement "internal.platform" module.
package com.google.android.gms.internal.measurement;

import android.os.Build;
import java.util.concurrent.Callable;

public final class PlatformModuleFactory implements Callable<ScriptValue> {
    public static final PlatformModuleFactory INSTANCE = new PlatformModuleFactory();

    // The platform module; here it reports the SDK level.
    public ScriptValue call() {
        return new NumberValue((double) Build.VERSION.SDK_INT);
    }
}
