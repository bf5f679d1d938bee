package adapter;

import android.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import id.helios.android.hms.addons.data_usage.view.DataUsageHomeActivity;

// One page: the list of apps with their usage.
public final class HomePagerAdapter extends PagerAdapter {
    public HomePagerAdapter(FragmentManager manager) {
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ListView list = new ListView(container.getContext());
        list.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1,
                DataUsageHomeActivity.usageList));
        container.addView(list);
        return list;
    }
}
