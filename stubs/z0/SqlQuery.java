// Stand-in for Room RoomSQLiteQuery.
package z0;

public class SqlQuery {
    public String sql;
    public String[] args;

    public static SqlQuery acquire(String sql, int argCount) {
        SqlQuery query = new SqlQuery();
        query.sql = sql;
        query.args = new String[argCount];
        return query;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void release() {
        sql = null;
        args = null;
    }
}
