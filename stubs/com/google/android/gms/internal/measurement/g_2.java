// Stand-in for the measurement engine's number value.
package com.google.android.gms.internal.measurement;

public final class g_2 implements o_2 {
    public final Double a;

    public g_2(Double a) {
        this.a = a;
    }
}
