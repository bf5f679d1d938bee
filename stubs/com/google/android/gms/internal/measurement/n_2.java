// Stand-in for the measurement engine's string value.
package com.google.android.gms.internal.measurement;

public final class n_2 implements o_2 {
    public final String a;

    public n_2(String a) {
        this.a = a;
    }
}
