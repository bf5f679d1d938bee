// Stand-in for the GMS measurement SQLite store.
package v3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementStore {
    final Context context;
    public final MeasurementRuntime runtime;
    public MeasurementEngine engine;
    SQLiteDatabase db;
    // app id -> property name -> value / conditional property; app id -> app instance id
    public final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    public final Map<String, Map<String, ConditionalProperty>> conditionalProperties = new HashMap<>();
    public final Map<String, String> appInstanceIds = new HashMap<>();

    public MeasurementStore(Context context, MeasurementRuntime runtime) {
        this.context = context;
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        runtime.scheduler.checkOnWorkerThread();
    }

    public void verifyInitialized() {
        if (engine == null) throw new IllegalStateException("Not initialized");
    }

    public SQLiteDatabase getDatabase() {
        if (db == null) {
            db = context.openOrCreateDatabase("google_app_measurement.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS default_event_params(app_id TEXT PRIMARY KEY, parameters BLOB)");
        }
        return db;
    }
}
