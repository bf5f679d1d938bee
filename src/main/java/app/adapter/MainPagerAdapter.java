package app.adapter;

import android.app.Fragment;

import d4.FrameBinder;

import id.helios.android.hms.MainActivity;
import id.helios.android.hms.R;

import x6.MemoryFragment;

// The main pager's pages.
public class MainPagerAdapter extends FrameBinder {
    public static final int[] TITLES = {R.string.tab_memory};

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public Fragment createFragment(int position) {
        return new MemoryFragment();
    }
}
