// Stand-in for Room DBUtil.
package i3;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import z0.Database;
import z0.SqlQuery;

public class DbUtils {
    // no copy: a SQLiteCursor can move back
    public static Cursor query(Database db, SqlQuery query, boolean maybeCopy) {
        return db.getWritableDatabase().rawQueryWithFactory((d, driver, table, program) -> {
            for (int i = 1; i <= query.args.length; i++) {
                if (query.args[i - 1] == null) {
                    program.bindNull(i);
                } else {
                    program.bindString(i, query.args[i - 1]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
