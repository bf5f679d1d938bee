// Stand-in for Room SupportSQLiteOpenHelper.Configuration: context and callback.
package c1;

import android.content.Context;

public class OpenHelperConfiguration {
    public final Context context;
    public final OpenCallback callback;

    public OpenHelperConfiguration(Context context, OpenCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
