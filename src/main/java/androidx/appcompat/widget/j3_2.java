package androidx.appcompat.widget;

import android.view.View;

import id.helios.android.hms.R;

// NotifyListAdapter's group holder over item_notify.
public final class j3_2 {
    public final View view;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object f;
    public final Object g;

    public j3_2(View view) {
        this.view = view;
        a = view.findViewById(R.id.line_bottom);
        b = view.findViewById(R.id.line_top);
        c = view.findViewById(R.id.notify_number);
        f = view.findViewById(R.id.notify_title);
        g = view.findViewById(R.id.notify_message);
    }

    public void i(int group, int position, String key) {
        view.setTag(key);
    }
}
