// Stand-in for the GMS measurement EventParam proto builder.
package com.google.android.gms.internal.measurement;

public final class m2_2 {
    public final n2_2 m = new n2_2();

    public void g(String name) {
        m.name = name;
    }
}
