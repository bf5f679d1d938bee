// Stand-in for the measurement engine's command value: a command name and its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class CommandValue implements ScriptValue {
    public final String name;
    public final List<ScriptValue> args;

    public CommandValue(String name, List<ScriptValue> args) {
        this.name = name;
        this.args = args;
    }
}
