// Stand-in for Room SupportSQLiteOpenHelper.Callback: carries the database version.
package c1;

public class OpenCallback {
    public final int version;

    public OpenCallback(int version) {
        this.version = version;
    }
}
