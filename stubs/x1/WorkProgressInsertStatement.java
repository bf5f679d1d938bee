// Stand-in for WorkManager WorkProgressDao_Impl's insertion adapter.
package x1;

import z0.Database;
import z0.SharedSQLiteStatement;

public class WorkProgressInsertStatement extends SharedSQLiteStatement {
    public WorkProgressInsertStatement(Object dao, Database database, int kind) {
        super(database, "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?,?)");
    }
}
