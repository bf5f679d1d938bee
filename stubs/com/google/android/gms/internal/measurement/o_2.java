// Stand-in for the measurement script engine's value type; a is "undefined".
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 a = new o_2() {
    };
}
