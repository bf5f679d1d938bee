// Stand-in for TabLayoutMediator's tab listener: moves the pager to the tab selected.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class PagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public final boolean smooth;

    public PagerTabListener(ViewPager2 pager, boolean smooth) {
        this.pager = pager;
        this.smooth = smooth;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.position, smooth);
    }
}
