// Stand-in for WorkManager SettableFuture.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public class SettableResult extends AbstractResult {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    public void setFuture(ListenableFuture<Object> future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (Exception e) {
                setException(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, Runnable::run);
    }
}
