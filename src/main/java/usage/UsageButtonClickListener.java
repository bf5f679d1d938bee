package usage;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import id.helios.android.hms.addons.data_usage.view.DataUsageMainActivity;

// 0: the usage-access settings; 1: asks READ_PHONE_STATE.
public final class UsageButtonClickListener implements View.OnClickListener {
    public final DataUsageMainActivity activity;
    public final int kind;

    public UsageButtonClickListener(DataUsageMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }
}
