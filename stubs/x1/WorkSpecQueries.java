// Stand-in for WorkManager WorkSpecDao_Impl.
package x1;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.work.impl.WorkDatabase;
import java.util.List;
import k5.RoomHelpers;
import o1.DataCodec;

public class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }

    public void fillTags(ArrayMap<String, Object> tagsById) {
        fill(tagsById, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN (", false);
    }

    public void fillProgress(ArrayMap<String, Object> progressById) {
        fill(progressById, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN (", true);
    }

    private void fill(ArrayMap<String, Object> byId, String sql, boolean progress) {
        if (byId.isEmpty()) {
            return;
        }
        String[] ids = byId.keySet().toArray(new String[0]);
        sql += "?" + ",?".repeat(ids.length - 1) + ")";
        try (Cursor c = database.getWritableDatabase().rawQuery(sql, ids)) {
            while (c.moveToNext()) {
                ((List<Object>) byId.get(c.getString(1))).add(progress ? DataCodec.fromBytes(c.getBlob(0)) : c.getString(0));
            }
        }
    }

    public WorkSpecEntry getWorkSpec(String id) {
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT worker_class_name, state, interval_duration, (required_network_type != 0)"
                + " + requires_charging + requires_device_idle + requires_battery_not_low + requires_storage_not_low FROM workspec WHERE id=?",
                new String[] {id})) {
            if (!c.moveToFirst()) {
                return null;
            }
            WorkSpecEntry spec = new WorkSpecEntry();
            spec.id = id;
            spec.workerClassName = c.getString(0);
            spec.state = RoomHelpers.toState(c.getInt(1));
            spec.intervalDuration = c.getLong(2);
            spec.constraintCount = c.getInt(3);
            return spec;
        }
    }
}
