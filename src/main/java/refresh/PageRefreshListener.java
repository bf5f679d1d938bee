package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.helios.android.hms.PrivacyPolicyActivity;

// Pull-to-refresh on the privacy policy: checks the permissions again.
public class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout layout;
    public final PrivacyPolicyActivity activity;

    public PageRefreshListener(SwipeRefreshLayout layout, PrivacyPolicyActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recheckPermissions();
        layout.setRefreshing(false);
    }
}
