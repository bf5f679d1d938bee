// Stand-in for Room SupportSQLiteOpenHelper.Callback: carries the database version.
package c1;

public class OpenCallback {
    public final int a;

    public OpenCallback(int version) {
        a = version;
    }
}
