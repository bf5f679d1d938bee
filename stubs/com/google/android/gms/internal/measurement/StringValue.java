// Stand-in for the measurement engine's string value.
package com.google.android.gms.internal.measurement;

public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
