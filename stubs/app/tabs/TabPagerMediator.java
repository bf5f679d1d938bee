// Stand-in for Material TabLayoutMediator: one tab per pager page, configured by the strategy.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import d4.FrameBinder;

public class TabPagerMediator {
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final Strategy strategy;
    public boolean attached;
    public FrameBinder adapter;

    public TabPagerMediator(TabLayout tabs, ViewPager2 pager, Strategy strategy) {
        this.tabs = tabs;
        this.pager = pager;
        this.strategy = strategy;
    }

    public void populateTabs() {
        tabs.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabs.newTab();
            strategy.onConfigureTab(tab, i);
            tabs.addTab(tab);
        }
        tabs.setScrollPosition(Math.min(pager.getCurrentItem(), count - 1), 0f, true, true);
    }

    // TabConfigurationStrategy
    public interface Strategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
