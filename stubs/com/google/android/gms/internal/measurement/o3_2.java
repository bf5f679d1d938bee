// Stand-in for GMS Preconditions.
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static <T> T i(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static String f(String string) {
        if (string == null || string.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }
}
