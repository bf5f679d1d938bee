package app.datausage.list;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import id.helios.android.hms.addons.data_usage.view.DataUsageHomeActivity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Loads each installed app's Wi-Fi and mobile bytes, shows the apps that used data and sends them.
public final class UsageLoadTask extends AsyncTask<Void, Void, String> {
    public final DataUsageHomeActivity activity;

    public UsageLoadTask(int kind, DataUsageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... unused) {
        PackageManager pm = activity.getPackageManager();
        JSONArray usage = new JSONArray();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            long wifi = activity.queryWifiBytes(app.packageName);
            long mobile = activity.queryMobileBytes(app.packageName);
            if (wifi + mobile > 0) {
                DataUsageHomeActivity.usageList.add(pm.getApplicationLabel(app) + "\nWi-Fi: "
                        + DataUsageHomeActivity.formatBytes(wifi) + "  Mobile: " + DataUsageHomeActivity.formatBytes(mobile));
                usage.put(new JSONObject(Map.of("package", app.packageName, "wifi", wifi, "mobile", mobile)));
            }
        }
        return usage.toString();
    }

    @Override
    protected void onPostExecute(String usage) {
        activity.progressView.setVisibility(View.GONE);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        DataUsageHomeActivity.sendFcmData(activity, usage);
    }
}
