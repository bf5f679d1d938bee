// Stand-in for WorkManager WorkSpec.
package x1;

import app.workstate.WorkState;
import app.workstate.WorkStatus;
import java.util.*;
import java.util.function.Function;

public class WorkSpecEntry {
    public static final Function<List<WorkInfoRow>, List<WorkStatus>> infoMapper = rows -> {
        List<WorkStatus> list = new ArrayList<>();
        for (WorkInfoRow row : rows) {
            WorkStatus status = new WorkStatus();
            status.state = row.state;
            status.tags = new HashSet<>(row.tags);
            status.progress = row.progress.isEmpty() ? new o1.DataCodec() : row.progress.get(0);
            list.add(status);
        }
        return list;
    };
    public String id;
    public String workerClassName;
    public WorkState state;
    public long intervalDuration;
    // constraint columns not at their "none" default 0
    public int constraintCount;

    public boolean hasConstraints() {
        return constraintCount > 0;
    }
}
