// Stand-in for Room SupportSQLiteOpenHelper.Configuration: context and callback.
package c1;

import android.content.Context;

public class b_2 {
    public final Context a;
    public final OpenCallback c;

    public b_2(Context a, OpenCallback c) {
        this.a = a;
        this.c = c;
    }
}
