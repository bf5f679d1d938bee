// Stand-in for the measurement engine's command value: a command name and its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class p_2 implements o_2 {
    public final String a;
    public final List<o_2> b;

    public p_2(String a, List<o_2> b) {
        this.a = a;
        this.b = b;
    }
}
