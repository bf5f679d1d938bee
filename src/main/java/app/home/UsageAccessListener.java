package app.home;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import id.helios.android.hms.addons.data_usage.view.DataUsageMainActivity;

// Watches usage access; once allowed, stops watching and brings DataUsageMainActivity back. The
// change may arrive on a binder thread, so the work is posted to the main thread.
public final class UsageAccessListener implements AppOpsManager.OnOpChangedListener {
    public final DataUsageMainActivity activity;
    public final AppOpsManager appOps;

    public UsageAccessListener(DataUsageMainActivity activity, AppOpsManager appOps, int kind) {
        this.activity = activity;
        this.appOps = appOps;
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        new Handler(Looper.getMainLooper()).post(this::check);
    }

    void check() {
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName())
                == AppOpsManager.MODE_ALLOWED) {
            appOps.stopWatchingMode(this);
            activity.startActivity(new Intent(activity, DataUsageMainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
