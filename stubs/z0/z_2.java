// Stand-in for Room RoomDatabase under the DAO's short names.
package z0;

import android.content.Context;

public abstract class z_2 extends Database {
    protected z_2(Context context, String name, String... schema) {
        super(context, name, schema);
    }

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }
}
