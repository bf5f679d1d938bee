// Stand-in for the GMS measurement EventParam proto message: name and one value.
package com.google.android.gms.internal.measurement;

public final class n2_2 {
    public String name;
    public String stringValue;
    public Long longValue;
    public Double doubleValue;

    public static m2_2 u() {
        return new m2_2();
    }
}
