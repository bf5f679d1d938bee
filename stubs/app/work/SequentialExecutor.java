// Stand-in for WorkManager SerialExecutor (one background thread).
package app.work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SequentialExecutor implements Executor {
    private final Executor thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
