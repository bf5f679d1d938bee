// Stand-in for WorkManager WorkProgressDao_Impl's delete statements.
package x1;

import z0.SharedSQLiteStatement;
import z0.z_2;

public class WorkProgressDeleteStatement extends SharedSQLiteStatement {
    public WorkProgressDeleteStatement(z_2 database, int kind) {
        super(database, kind == 0 ? "DELETE FROM WorkProgress WHERE work_spec_id=?" : "DELETE FROM WorkProgress");
    }
}
