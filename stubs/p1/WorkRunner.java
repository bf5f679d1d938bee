// Stand-in for WorkManager WorkerWrapper.
package p1;

import app.concurrent.SettableResult;
import app.tasks.TaskRunner;
import app.workstate.WorkState;
import com.google.common.util.concurrent.ListenableFuture;
import o1.WorkResult;
import x1.WorkSpecEntry;

public class WorkRunner implements Runnable {
    public static String TAG = "WM-WorkerWrapper";
    private final WorkManagerCore core;
    public final WorkSpecEntry spec;
    public final ListenableWorker worker;
    public ListenableFuture<Object> innerFuture;
    public WorkResult result = WorkResult.FAILURE;
    // needsReschedule, once the work has ended
    public final SettableResult future = new SettableResult();

    WorkRunner(WorkManagerCore core, WorkSpecEntry spec, ListenableWorker worker) {
        this.core = core;
        this.spec = spec;
        this.worker = worker;
    }

    @Override
    public void run() {
        setState(WorkState.RUNNING, ", run_attempt_count=run_attempt_count+1");
        SettableResult ready = new SettableResult();
        ready.set(null);
        SettableResult workerResult = new SettableResult();
        workerResult.addListener(new TaskRunner(this, workerResult, "Work [ id=" + spec.id + " ]", 5), core.executor);
        new TaskRunner(this, ready, workerResult, 4).run();
    }

    public void onWorkFinished() {
        boolean again = spec.intervalDuration > 0 || result == WorkResult.RETRY;
        setState(again ? WorkState.ENQUEUED : result == WorkResult.SUCCESS ? WorkState.SUCCEEDED : WorkState.FAILED, "");
        future.set(again);
    }

    private void setState(WorkState state, String more) {
        core.database.getWritableDatabase().execSQL("UPDATE workspec SET state=?" + more + " WHERE id=?", new Object[] {state.ordinal(), spec.id});
    }
}
