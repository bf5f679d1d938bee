// Stand-in for the measurement script engine's value type; UNDEFINED is "undefined".
package com.google.android.gms.internal.measurement;

public interface ScriptValue {
    ScriptValue UNDEFINED = new ScriptValue() {
    };
}
