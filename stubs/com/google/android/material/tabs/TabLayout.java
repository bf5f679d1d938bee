// Stand-in for Material TabLayout: a row of clickable tab views with selection listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList selectedListeners = new ArrayList();
    final ArrayList<Tab> tabs = new ArrayList<>();
    Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    // setScrollPosition: selects the tab at position (out-of-range positions are ignored).
    public void setScrollPosition(int position, float offset, boolean updateSelected, boolean updateIndicator) {
        if (updateSelected && position >= 0 && position < tabs.size()) {
            select(tabs.get(position));
        }
    }

    void select(Tab tab) {
        if (tab == selected) {
            return;
        }
        if (selected != null) {
            selected.view.setSelected(false);
        }
        selected = tab;
        tab.view.setSelected(true);
        for (Object listener : new ArrayList<Object>(selectedListeners)) {
            ((OnTabSelectedListener) listener).onTabSelected(tab);
        }
    }

    public static class Tab {
        public int position = -1;
        public final TextView view;

        Tab(TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setPadding(24, 24, 24, 24);
            view.setOnClickListener(v -> parent.select(this));
        }

        public void setText(CharSequence text) {
            view.setText(text);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
