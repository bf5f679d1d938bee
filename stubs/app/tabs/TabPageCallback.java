// Stand-in for TabLayoutMediator's page-change callback: selects the tab of the page selected.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabs;

    public TabPageCallback(TabLayout tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int position) {
        tabs.setScrollPosition(position, 0f, true, true);
    }
}
