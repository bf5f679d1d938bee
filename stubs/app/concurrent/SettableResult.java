// Stand-in for WorkManager SettableFuture.
package app.concurrent;

import java.util.concurrent.ExecutionException;
import y4.PendingResult;

public class SettableResult extends AbstractResult {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    public void setFuture(PendingResult future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (Exception e) {
                setException(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, Runnable::run);
    }
}
