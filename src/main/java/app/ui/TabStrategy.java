package app.ui;

import android.content.Context;

import app.adapter.MainPagerAdapter;
import app.tabs.TabPagerMediator;

import com.google.android.material.tabs.TabLayout;

// Tab configuration; kind 15 titles MainActivity's tabs for their pages.
public class TabStrategy implements TabPagerMediator.Strategy {
    public final int kind;
    public final Object target;

    public TabStrategy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 15:
                tab.setText(((Context) target).getText(MainPagerAdapter.TITLES[position]));
                break;
        }
    }
}
