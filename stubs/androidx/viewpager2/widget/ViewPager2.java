// Stand-in for AndroidX ViewPager2: a FrameLayout showing its FrameBinder's current page, with page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d4.FrameBinder;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final Callbacks pageChangeCallbacks = new Callbacks();
    FrameBinder adapter;
    int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FrameBinder adapter) {
        this.adapter = adapter;
        current = 0;
        if (adapter.getItemCount() > 0) {
            adapter.show(0, this);
        }
    }

    public FrameBinder getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item, boolean smooth) {
        if (item == current) {
            return;
        }
        current = item;
        adapter.show(item, this);
        for (Object callback : new ArrayList<>(pageChangeCallbacks.callbacks)) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    public abstract static class OnPageChangeCallback {
        public abstract void onPageSelected(int position);
    }

    // CompositeOnPageChangeCallback: callbacks holds the registered callbacks.
    public static final class Callbacks {
        public final List<Object> callbacks = new ArrayList<>();
    }
}
