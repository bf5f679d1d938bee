// Stand-in for Room SharedSQLiteStatement.
package z0;

public abstract class SharedSQLiteStatement {
    private final Database database;
    private final String sql;

    protected SharedSQLiteStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public c1.SupportSQLiteStatement acquire() {
        return new c1.SupportSQLiteStatement(database.getWritableDatabase().compileStatement(sql));
    }

    public void release(c1.SupportSQLiteStatement statement) {
        statement.delegate.close();
    }
}
