// Stand-in for Room SharedSQLiteStatement.
package z0;

public abstract class f0_2 {
    private final z_2 database;
    private final String sql;

    protected f0_2(z_2 database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public c1.g_2 a() {
        return new c1.g_2(database.getWritableDatabase().compileStatement(sql));
    }

    public void c(c1.g_2 statement) {
        statement.s.close();
    }
}
