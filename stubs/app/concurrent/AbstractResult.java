// Stand-in for WorkManager AbstractFuture, on CompletableFuture.
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import y4.PendingResult;

public abstract class AbstractResult extends CompletableFuture<Object> implements PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((v, e) -> listener.run(), executor);
    }
}
