// Stand-in for the measurement script scope: variables with lookup falling back to the parent.
package v1;

import com.google.android.gms.internal.measurement.o_2;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
    final h_2 parent;
    final a3.u_2 evaluator;
    final Map<String, o_2> values = new HashMap<>();

    public h_2(h_2 parent, a3.u_2 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public h_2 o() {
        return new h_2(this, evaluator);
    }

    public void u(String name, o_2 value) {
        values.put(name, value);
    }

    public o_2 b(String name) {
        for (h_2 s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                return s.values.get(name);
            }
        }
        throw new IllegalArgumentException(name + " is not defined");
    }
}
