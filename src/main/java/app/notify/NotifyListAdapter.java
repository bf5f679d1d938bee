package app.notify;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.j3_2;

import id.helios.android.hms.R;

import java.util.ArrayList;

public final class NotifyListAdapter extends BaseExpandableListAdapter
{
    public final Context context;
    /**
     * The three collections are matched by position. The group count comes from titles, so
     * messages and keys need at least as many entries.
     */
    public final ArrayList titles;
    public final ArrayList messages;
    public final String[] keys;
    public j3_2 groupHolder;

    public NotifyListAdapter(final Context context, final ArrayList titles, final ArrayList messages, final String[] keys) {
        this.context = context;
        this.titles = titles;
        this.messages = messages;
        this.keys = keys;
    }

    @Override
    public final Object getChild(final int n, final int n2) {
        return this.titles.get(n);
    }

    @Override
    public final long getChildId(final int n, final int n2) {
        return n2;
    }

    @Override
    public final View getChildView(final int n, final int n2, final boolean b, View view, final ViewGroup viewGroup) {
        final Context context = this.context;
        // A fresh view is inflated on every call, and the passed-in view is not reused.
        view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.item_notify_content, (ViewGroup) null);
        final TextView textView = (TextView) view.findViewById(R.id.content_text_notify);
        final TextView textView2 = (TextView) view.findViewById(R.id.content_message_notify);
        textView.setText((CharSequence) this.titles.get(n));
        textView2.setText((CharSequence) this.messages.get(n));
        return view;
    }

    @Override
    public final int getChildrenCount(final int n) {
        // Each group has exactly one child, showing the title and message at the group's own
        // index.
        return 1;
    }

    @Override
    public final Object getGroup(final int n) {
        return this.titles.get(n);
    }

    @Override
    public final int getGroupCount() {
        return this.titles.size();
    }

    @Override
    public final long getGroupId(final int n) {
        return n;
    }

    @Override
    public final View getGroupView(final int n, final boolean b, View view, final ViewGroup viewGroup) {
        final Context context = this.context;
        view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.item_notify, (ViewGroup) null);
        // The shown number is 1-based, so group 0 displays "1".
        this.groupHolder = new j3_2(view);
        ((TextView) this.groupHolder.c).setText(String.valueOf(n + 1));
        ((TextView) this.groupHolder.f).setText((String) this.titles.get(n));
        ((TextView) this.groupHolder.g).setText((String) this.messages.get(n));
        final j3_2 groupHolder = this.groupHolder;
        // This is the index of the last group. With a single item both checks match at 0, and both
        // views are hidden.
        final int n2 = this.titles.size() - 1;
        // hide the connector lines before the first and after the last item
        if (n == 0) {
            ((View) groupHolder.b).setVisibility(8);
        }
        if (n == n2) {
            ((View) groupHolder.a).setVisibility(8);
        }
        // The keys array is indexed by group position, so it must be at least as long as titles.
        this.groupHolder.i(n, n, this.keys[n]);
        final j3_2 groupHolder2 = this.groupHolder;
        // The color resource is read as a string and parsed, so it must have a form
        // Color.parseColor accepts, such as "#FFFFFF".
        final String string = context.getString(R.color.colorWhite);
        ((TextView) groupHolder2.c).setTextColor(Color.parseColor(string));
        final j3_2 groupHolder3 = this.groupHolder;
        final String string2 = context.getString(R.color.colorWhite);
        ((TextView) groupHolder3.f).setTextColor(Color.parseColor(string2));
        final j3_2 groupHolder4 = this.groupHolder;
        final String string3 = context.getString(R.color.colorWhite);
        ((TextView) groupHolder4.g).setTextColor(Color.parseColor(string3));
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, so they do not follow items when the list changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(final int n, final int n2) {
        return true;
    }
}
