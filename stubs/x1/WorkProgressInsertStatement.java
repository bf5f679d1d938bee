// Stand-in for WorkManager WorkProgressDao_Impl's insertion adapter.
package x1;

import z0.SharedSQLiteStatement;
import z0.z_2;

public class WorkProgressInsertStatement extends SharedSQLiteStatement {
    public WorkProgressInsertStatement(Object dao, z_2 database, int kind) {
        super(database, "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?,?)");
    }
}
