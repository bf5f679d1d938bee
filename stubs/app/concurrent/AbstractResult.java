// Stand-in for WorkManager AbstractFuture, on CompletableFuture.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class AbstractResult extends CompletableFuture<Object> implements ListenableFuture<Object> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((v, e) -> listener.run(), executor);
    }
}
