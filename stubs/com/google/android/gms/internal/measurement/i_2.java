// Stand-in for the measurement engine's static helpers: proto to value, instruction counter, name map.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public static String b0(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    public static o_2 K(g3_2 statement) {
        if (statement.a == null) {
            return statement.b;
        }
        List<o_2> args = new ArrayList<>();
        for (g3_2 arg : statement.c) {
            args.add(K(arg));
        }
        return new p_2(statement.a, args);
    }

    public static void l0(v1.h_2 root) {
        double count = ((g_2) root.b("runtime.counter")).a + 1;
        if (count > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        root.u("runtime.counter", new g_2(count));
    }
}
