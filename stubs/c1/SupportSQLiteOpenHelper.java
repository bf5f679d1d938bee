// Stand-in for Room SupportSQLiteOpenHelper: names and opens one SQLite database.
package c1;

import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();
}
