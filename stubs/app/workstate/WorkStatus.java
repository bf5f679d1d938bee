// Stand-in for WorkManager WorkInfo.
package app.workstate;

import java.util.Set;

public class WorkStatus {
    public WorkState state;
    public Set<String> tags;
}
