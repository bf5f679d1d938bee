// Stand-in for kotlinx JobSupport: a job whose blocks run on an Executor and that calls its
// completion handlers once.
package e8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class e1_2 implements v0_2 {
    public final Executor c;
    final List<Consumer<Throwable>> handlers = new ArrayList<>();
    boolean done;
    Throwable cause;

    public e1_2(Executor dispatcher) {
        c = dispatcher;
    }

    // CoroutineContext.get: a job is the context element stored under the Job key.
    public Object i(g2.e_2 key) {
        return key == g2.e_2.u ? this : null;
    }

    public void D(boolean onCancelling, boolean invokeImmediately, Consumer<Throwable> handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        if (invokeImmediately) {
            handler.accept(cause);
        }
    }

    // Completes the job (cause null = normally) and runs the handlers.
    public void complete(Throwable cause) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.cause = cause;
        }
        for (Consumer<Throwable> h : handlers) {
            h.accept(cause);
        }
    }
}
