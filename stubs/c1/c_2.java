// Stand-in for Room SupportSQLiteOpenHelper.Factory: builds an open-helper for a configuration.
package c1;

public interface c_2 {
    d_2 createOpenHelper(b_2 configuration);
}
