// Stand-in for the measurement script statement proto: a literal, or a command with arguments.
package com.google.android.gms.internal.measurement;

public final class ScriptStatement {
    public final String command;
    public final ScriptValue literal;
    public final ScriptStatement[] args;

    public ScriptStatement(ScriptValue literal) {
        command = null;
        this.literal = literal;
        args = null;
    }

    public ScriptStatement(String command, ScriptStatement... args) {
        this.command = command;
        literal = null;
        this.args = args;
    }
}
