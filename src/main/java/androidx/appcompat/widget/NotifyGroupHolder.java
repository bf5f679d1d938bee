package androidx.appcompat.widget;

import android.view.View;

import id.helios.android.hms.R;

// NotifyListAdapter's group holder over item_notify.
public final class NotifyGroupHolder {
    public final View view;
    public final Object lineBottom;
    public final Object lineTop;
    public final Object numberText;
    public final Object titleText;
    public final Object messageText;

    public NotifyGroupHolder(View view) {
        this.view = view;
        lineBottom = view.findViewById(R.id.line_bottom);
        lineTop = view.findViewById(R.id.line_top);
        numberText = view.findViewById(R.id.notify_number);
        titleText = view.findViewById(R.id.notify_title);
        messageText = view.findViewById(R.id.notify_message);
    }

    public void bind(int group, int position, String key) {
        view.setTag(key);
    }
}
