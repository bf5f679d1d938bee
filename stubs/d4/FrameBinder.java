// Stand-in for AndroidX FragmentStateAdapter: creates page fragments on the host's FragmentManager and binds their views into the pager.
package d4;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.DataSetObservable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.tasks.TaskRunner;

public abstract class FrameBinder {
    public final DataSetObservable observable = new DataSetObservable();
    final FragmentManager manager;
    final SparseArray<Fragment> pages = new SparseArray<>();

    public FrameBinder(Activity host) {
        manager = host.getFragmentManager();
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public void bind(View view, FrameLayout container) {
        container.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    // Shows page position in the container (others hidden), creating its fragment once.
    public void show(int position, FrameLayout container) {
        Fragment page = pages.get(position);
        FragmentTransaction tx = manager.beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.valueAt(i) != page) {
                tx.hide(pages.valueAt(i));
            }
        }
        if (page == null) {
            pages.put(position, page = createFragment(position));
            tx.add(page, "f" + position);
        } else {
            tx.show(page);
        }
        tx.commitNow();
        final Fragment shown = page;
        if (shown.getView() != null) {
            container.post(new TaskRunner(this, shown.getView(), container, 23));
            return;
        }
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f == shown) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    container.post(new TaskRunner(FrameBinder.this, v, container, 23));
                }
            }
        }, false);
    }
}
