// Stand-in for transport-runtime JobInfoScheduler: what it schedules with.
package p2;

import android.content.Context;

public class JobInfoScheduler {
    public final Context context;
    public final q2.EventStore eventStore;
    public final SchedulerConfig config;

    public JobInfoScheduler(Context context, q2.EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
