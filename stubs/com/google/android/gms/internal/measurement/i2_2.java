// Stand-in for the GMS measurement Event proto builder.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public j2_2 o = new j2_2();
    boolean built;

    // copy-on-write: a message handed out by c() is never changed afterwards
    public void e() {
        if (built) {
            j2_2 m = new j2_2();
            m.timestamp = o.timestamp;
            m.params.addAll(o.params);
            o = m;
            built = false;
        }
    }

    public void h(m2_2 param) {
        e();
        o.params.add(param.m);
    }

    public j2_2 c() {
        built = true;
        return o;
    }
}
