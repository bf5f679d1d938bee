// Stand-in for WorkManager WorkProgressDao_Impl's delete statements.
package x1;

import z0.Database;
import z0.SharedSQLiteStatement;

public class WorkProgressDeleteStatement extends SharedSQLiteStatement {
    public WorkProgressDeleteStatement(Database database, int kind) {
        super(database, kind == 0 ? "DELETE FROM WorkProgress WHERE work_spec_id=?" : "DELETE FROM WorkProgress");
    }
}
