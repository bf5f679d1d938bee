package app.work;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.concurrent.SettableResult;
import app.jobs.JobRuntime;
import app.tasks.TaskRunner;
import app.tracking.TrackingManager;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;
import o1.WorkResult;
import p1.ListenableWorker;

public class WorkScheduler {
    public static Context appContext;
    private static WorkScheduler instance;

    public static synchronized WorkScheduler getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new WorkScheduler();
        }
        return instance;
    }

    // One fixed id, so an enqueued work is kept; kind 7 starts it.
    public void schedule() {
        JobRuntime runtime = JobRuntime.getInstance(appContext);
        SQLiteDatabase db = runtime.database.getWritableDatabase();
        String id = UUID.nameUUIDFromBytes("workloc".getBytes()).toString();
        db.execSQL("INSERT OR IGNORE INTO workspec (id, state, worker_class_name, interval_duration) VALUES (?, 0, ?, ?)",
                new Object[] {id, LocationWorker.class.getName(), 15 * 60 * 1000L});
        db.execSQL("INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)", new Object[] {"workloc", id});
        runtime.taskExecutor.backgroundExecutor.execute(new TaskRunner(null, runtime, id, 7));
    }

    // The "workloc" work: starts location tracking.
    public static class LocationWorker implements ListenableWorker {
        @Override
        public ListenableFuture<Object> startWork() {
            TrackingManager.getInstance(appContext);
            TrackingManager.update();
            SettableResult result = new SettableResult();
            result.set(WorkResult.SUCCESS);
            return result;
        }
    }
}
