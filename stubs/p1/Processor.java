// Stand-in for WorkManager Processor.
package p1;

import android.os.*;
import app.tasks.TaskRunner;
import app.workstate.WorkState;
import java.util.*;
import x1.WorkSpecEntry;

public class Processor implements ExecutionCallback {
    private final WorkManagerCore core;
    private final Map<String, WorkRunner> running = new HashMap<>();

    Processor(WorkManagerCore core) {
        this.core = core;
    }

    public synchronized boolean startWork(String id, i7.ExecutionContext extras) {
        WorkSpecEntry spec = core.database.workSpecDao().getWorkSpec(id);
        if (running.containsKey(id) || spec == null || spec.state != WorkState.ENQUEUED) {
            return false;
        }
        WorkRunner runner;
        try {
            runner = new WorkRunner(core, spec, (ListenableWorker) Class.forName(spec.workerClassName).getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        running.put(id, runner);
        runner.future.addListener(new TaskRunner(runner.future, this, id, 3), core.executor);
        core.executor.execute(runner);
        return true;
    }

    // Periodic or retried work runs again after its interval (30 s at least).
    @Override
    public synchronized void onExecuted(String id, boolean needsReschedule) {
        WorkRunner runner = running.remove(id);
        if (needsReschedule) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> startWork(id, null), Math.max(runner.spec.intervalDuration, 30000L));
        }
    }
}
