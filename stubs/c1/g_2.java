// Stand-in for Room SupportSQLiteStatement: a thin wrapper over a compiled SQLiteStatement.
package c1;

import android.database.sqlite.SQLiteStatement;

public class g_2 {
    public final SQLiteStatement s;

    public g_2(SQLiteStatement s) {
        this.s = s;
    }

    public void q(String value, int index) {
        s.bindString(index, value);
    }

    public void p(int index) {
        s.bindNull(index);
    }

    public int k() {
        return s.executeUpdateDelete();
    }
}
