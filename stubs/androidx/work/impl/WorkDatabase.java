// Stand-in for WorkManager's Room WorkDatabase ("work.db").
package androidx.work.impl;

import android.content.Context;
import x1.WorkSpecQueries;
import z0.Database;

public class WorkDatabase extends Database {
    private final WorkSpecQueries queries = new WorkSpecQueries(this);

    public WorkDatabase(Context context) {
        super(context, "work.db", "CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL,"
                + " output BLOB, interval_duration INTEGER DEFAULT 0, run_attempt_count INTEGER DEFAULT 0,"
                + " required_network_type INTEGER DEFAULT 0, requires_charging INTEGER DEFAULT 0, requires_device_idle INTEGER DEFAULT 0,"
                + " requires_battery_not_low INTEGER DEFAULT 0, requires_storage_not_low INTEGER DEFAULT 0)",
                "CREATE TABLE worktag (tag TEXT, work_spec_id TEXT, PRIMARY KEY(tag, work_spec_id))",
                "CREATE TABLE workprogress (work_spec_id TEXT PRIMARY KEY, progress BLOB NOT NULL)");
    }

    public WorkSpecQueries workSpecDao() {
        return queries;
    }
}
