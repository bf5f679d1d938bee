// Stand-in for Room SupportSQLiteOpenHelper.Configuration: context and callback.
package c1;

import android.content.Context;

public class OpenHelperConfiguration {
    public final Context context;
    public final OpenCallback callback;

    public OpenHelperConfiguration(Context a, OpenCallback c) {
        this.context = a;
        this.callback = c;
    }
}
