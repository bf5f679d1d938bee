// Stand-in for the factory of the measurement "internal.platform" module.
package com.google.android.gms.internal.measurement;

import android.os.Build;
import java.util.concurrent.Callable;

public final class f1_2 implements Callable<o_2> {
    public static final f1_2 a = new f1_2();

    // The platform module; here it reports the SDK level.
    public o_2 call() {
        return new g_2((double) Build.VERSION.SDK_INT);
    }
}
