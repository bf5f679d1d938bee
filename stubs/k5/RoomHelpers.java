// Stand-in for Room CursorUtil and WorkManager WorkTypeConverters.
package k5;

import android.database.Cursor;
import app.workstate.WorkState;

public class RoomHelpers {
    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static WorkState toState(int value) {
        return WorkState.values()[value];
    }
}
