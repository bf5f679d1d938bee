// Stand-in for the measurement engine's number value.
package com.google.android.gms.internal.measurement;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
