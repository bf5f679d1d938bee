// Stand-in for Room SupportSQLiteOpenHelper.Configuration: context, database name and callback.
package c1;

import android.content.Context;

public class b_2 {
    public final Context a;
    public final String b;
    public final OpenCallback c;

    public b_2(Context a, String b, OpenCallback c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
