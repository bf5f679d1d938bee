// Stand-in for the AndroidX adapter data observer (kind 2: TabLayoutMediator's, re-populating the tabs).
package androidx.recyclerview.widget;

import android.database.DataSetObserver;

import app.tabs.TabPagerMediator;

public class AdapterDataObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public AdapterDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 2:
                ((TabPagerMediator) target).populateTabs();
                break;
        }
    }
}
