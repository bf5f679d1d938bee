// Stand-in for the measurement script statement proto: a literal, or a command with arguments.
package com.google.android.gms.internal.measurement;

public final class g3_2 {
    public final String a;
    public final o_2 b;
    public final g3_2[] c;

    public g3_2(o_2 literal) {
        a = null;
        b = literal;
        c = null;
    }

    public g3_2(String command, g3_2... args) {
        a = command;
        b = null;
        c = args;
    }
}
