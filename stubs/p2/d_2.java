// Stand-in for transport-runtime JobInfoScheduler: what it schedules with.
package p2;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final q2.d_2 b;
    public final b_2 c;

    public d_2(Context context, q2.d_2 eventStore, b_2 config) {
        a = context;
        b = eventStore;
        c = config;
    }
}
