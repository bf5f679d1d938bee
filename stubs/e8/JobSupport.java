// Stand-in for kotlinx JobSupport: a job whose blocks run on an Executor and that calls its
// completion handlers once.
package e8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class JobSupport implements Job {
    public final Executor dispatcher;
    final List<Consumer<Throwable>> handlers = new ArrayList<>();
    boolean done;
    Throwable cause;

    public JobSupport(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    // CoroutineContext.get: a job is the context element stored under the Job key.
    public Object get(g2.JobKey key) {
        return key == g2.JobKey.INSTANCE ? this : null;
    }

    public void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Consumer<Throwable> handler) {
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
