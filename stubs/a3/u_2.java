// Stand-in for the measurement script evaluator (R8 kind 1): runs "get" and "call" commands in a scope.
package a3;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.wa;
import java.util.ArrayList;
import java.util.List;

public class u_2 {
    // Kind 1 is the evaluator; the Gson creator role only stores the instance.
    public u_2(int kind) {
    }

    // Commands are evaluated with their arguments evaluated first; other values stand for themselves.
    public o_2 p(v1.h_2 scope, o_2 value) {
        if (!(value instanceof p_2)) {
            return value;
        }
        p_2 command = (p_2) value;
        List<o_2> args = new ArrayList<>();
        for (o_2 arg : command.b) {
            args.add(p(scope, arg));
        }
        String name = ((n_2) args.get(0)).a;
        switch (command.a) {
            case "get":
                return scope.b(name);
            case "call":
                return ((wa) scope.b(name)).a(args.subList(1, args.size()));
        }
        throw new IllegalArgumentException("Command not supported: " + command.a);
    }
}
