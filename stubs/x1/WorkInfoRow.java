// Stand-in for WorkManager WorkSpec.WorkInfoPojo.
package x1;

import app.workstate.WorkState;
import java.util.List;
import o1.DataCodec;

public class WorkInfoRow {
    public String id;
    public WorkState state;
    public DataCodec output;
    public int runAttemptCount;
    public List<String> tags;
    public List<DataCodec> progress;
}
