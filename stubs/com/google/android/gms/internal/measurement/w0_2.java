// Stand-in for the GMS measurement EES evaluation exception.
package com.google.android.gms.internal.measurement;

public final class w0_2 extends Exception {
    public w0_2(String message) {
        super(message);
    }
}
