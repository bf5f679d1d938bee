// Stand-in for a GMS measurement EES event: name, timestamp and params.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 {
    public String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        a = name;
        b = timestamp;
        c = params;
    }

    b_2 copy() {
        return new b_2(a, b, new HashMap<>(c));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a.equals(a) && ((b_2) o).b == b && ((b_2) o).c.equals(c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
