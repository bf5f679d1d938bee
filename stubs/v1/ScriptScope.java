// Stand-in for the measurement script scope: variables with lookup falling back to the parent.
package v1;

import com.google.android.gms.internal.measurement.ScriptValue;
import java.util.HashMap;
import java.util.Map;

public class ScriptScope {
    final ScriptScope parent;
    final a3.ScriptEvaluator evaluator;
    final Map<String, ScriptValue> values = new HashMap<>();

    public ScriptScope(ScriptScope parent, a3.ScriptEvaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public ScriptScope createChild() {
        return new ScriptScope(this, evaluator);
    }

    public void set(String name, ScriptValue value) {
        values.put(name, value);
    }

    public ScriptValue get(String name) {
        for (ScriptScope s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                return s.values.get(name);
            }
        }
        throw new IllegalArgumentException(name + " is not defined");
    }
}
