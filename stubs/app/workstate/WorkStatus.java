// Stand-in for WorkManager WorkInfo.
package app.workstate;

import java.util.Set;

import o1.DataCodec;

public class WorkStatus {
    public WorkState state;
    public Set<String> tags;
    public DataCodec progress;
}
