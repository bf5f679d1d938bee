// Stand-in for the measurement engine's static helpers: proto to value, instruction counter, name map.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class ScriptUtils {
    public static String mapName(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    public static ScriptValue toValue(ScriptStatement statement) {
        if (statement.command == null) {
            return statement.literal;
        }
        List<ScriptValue> args = new ArrayList<>();
        for (ScriptStatement arg : statement.args) {
            args.add(toValue(arg));
        }
        return new CommandValue(statement.command, args);
    }

    public static void countInstruction(v1.ScriptScope root) {
        double count = ((NumberValue) root.get("runtime.counter")).value + 1;
        if (count > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        root.set("runtime.counter", new NumberValue(count));
    }
}
