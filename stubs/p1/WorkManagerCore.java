// Stand-in for WorkManager WorkManagerImpl.
package p1;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.concurrent.Executor;

public class WorkManagerCore {
    public final Context context;
    public final WorkDatabase database;
    public final Processor processor;
    public final Executor executor;

    public WorkManagerCore(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        database = new WorkDatabase(context);
        processor = new Processor(this);
    }
}
