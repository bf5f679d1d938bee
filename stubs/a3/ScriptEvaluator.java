// Stand-in for the measurement script evaluator (R8 kind 1): runs "get" and "call" commands in a scope.
package a3;

import com.google.android.gms.internal.measurement.CommandValue;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.StringValue;
import java.util.ArrayList;
import java.util.List;

public class ScriptEvaluator {
    // Kind 1 is the evaluator; the Gson creator role only stores the instance.
    public ScriptEvaluator(int kind) {
    }

    // Commands are evaluated with their arguments evaluated first; other values stand for themselves.
    public ScriptValue evaluate(v1.ScriptScope scope, ScriptValue value) {
        if (!(value instanceof CommandValue)) {
            return value;
        }
        CommandValue command = (CommandValue) value;
        List<ScriptValue> args = new ArrayList<>();
        for (ScriptValue arg : command.args) {
            args.add(evaluate(scope, arg));
        }
        String name = ((StringValue) args.get(0)).value;
        switch (command.name) {
            case "get":
                return scope.get(name);
            case "call":
                return ((RequireFunction) scope.get(name)).call(args.subList(1, args.size()));
        }
        throw new IllegalArgumentException("Command not supported: " + command.name);
    }
}
