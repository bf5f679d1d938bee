package app.notify;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.NotifyGroupHolder;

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
    public NotifyGroupHolder groupHolder;

    public NotifyListAdapter(final Context context, final ArrayList titles, final ArrayList messages, final String[] keys) {
        this.context = context;
        this.titles = titles;
        this.messages = messages;
        this.keys = keys;
    }

    @Override
    public final Object getChild(final int groupPosition, final int childPosition) {
        return this.titles.get(groupPosition);
    }

    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        // A fresh view is inflated on every call, and the passed-in view is not reused.
        convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_notify_content, null);
        final TextView titleView = convertView.findViewById(R.id.content_text_notify);
        final TextView messageView = convertView.findViewById(R.id.content_message_notify);
        titleView.setText((CharSequence) this.titles.get(groupPosition));
        messageView.setText((CharSequence) this.messages.get(groupPosition));
        return convertView;
    }

    @Override
    public final int getChildrenCount(final int groupPosition) {
        // Each group has exactly one child, showing the title and message at the group's own
        // index.
        return 1;
    }

    @Override
    public final Object getGroup(final int groupPosition) {
        return this.titles.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.titles.size();
    }

    @Override
    public final long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_notify, null);
        // The shown number is 1-based, so group 0 displays "1".
        this.groupHolder = new NotifyGroupHolder(convertView);
        ((TextView) this.groupHolder.numberText).setText(String.valueOf(groupPosition + 1));
        ((TextView) this.groupHolder.titleText).setText((String) this.titles.get(groupPosition));
        ((TextView) this.groupHolder.messageText).setText((String) this.messages.get(groupPosition));
        // This is the index of the last group. With a single item both checks match at 0, and both
        // views are hidden.
        final int lastPosition = this.titles.size() - 1;
        // hide the connector lines before the first and after the last item
        if (groupPosition == 0) {
            ((View) this.groupHolder.lineTop).setVisibility(View.GONE);
        }
        if (groupPosition == lastPosition) {
            ((View) this.groupHolder.lineBottom).setVisibility(View.GONE);
        }
        // The keys array is indexed by group position, so it must be at least as long as titles.
        this.groupHolder.bind(groupPosition, groupPosition, this.keys[groupPosition]);
        // The color resource is read as a string and parsed, so it must have a form
        // Color.parseColor accepts, such as "#FFFFFF".
        final String string = context.getString(R.color.colorWhite);
        ((TextView) this.groupHolder.numberText).setTextColor(Color.parseColor(string));
        final String string2 = context.getString(R.color.colorWhite);
        ((TextView) this.groupHolder.titleText).setTextColor(Color.parseColor(string2));
        final String string3 = context.getString(R.color.colorWhite);
        ((TextView) this.groupHolder.messageText).setTextColor(Color.parseColor(string3));
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, so they do not follow items when the list changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }
}
