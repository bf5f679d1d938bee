// Stand-in for the WorkManagerImpl singleton.
package app.jobs;

import android.content.Context;
import app.work.SequentialExecutor;
import p1.WorkManagerCore;

public class JobRuntime extends WorkManagerCore {
    private static JobRuntime instance;
    public final TaskExecutor taskExecutor;

    public static class TaskExecutor {
        public final SequentialExecutor backgroundExecutor = new SequentialExecutor();
    }

    private JobRuntime(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor.backgroundExecutor);
        this.taskExecutor = taskExecutor;
    }

    public static synchronized JobRuntime getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new JobRuntime(app, new TaskExecutor());
        }
        return instance;
    }
}
