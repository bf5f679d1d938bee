package id.helios.android.hms.addons.data_usage.view;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import core.BaseActivity;

import id.helios.android.hms.R;

import app.home.UsageAccessListener;

import prefs.DevicePreferences;

import usage.UsageButtonClickListener;

public class DataUsageMainActivity extends BaseActivity {
  public static DevicePreferences devicePreferences;
  public Button dataUsageButton;
  public Button phoneStateButton;
  // Set by the first check on the way to the front (onCreate or onStart) and cleared once onResume
  // has run, so each trip to the front opens the settings or home screen once.
  public boolean checked;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_data_usage);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    phoneStateButton = findViewById(R.id.btn_settings_phone_state);
    dataUsageButton = findViewById(R.id.btn_settings_data_usage);
    devicePreferences = new DevicePreferences(this.getApplicationContext());
    checkUsageAccess();
    dataUsageButton.setOnClickListener(new UsageButtonClickListener(this, 0));
    phoneStateButton.setOnClickListener(new UsageButtonClickListener(this, 1));
  }
  /**
   * Returns true when usage access is granted. In that case it records the grant, enables the
   * phone state button and opens the usage home screen. Otherwise it watches the op and sends the
   * user to the usage access settings. Later calls in the same trip to the front only answer.
   */
  public final boolean checkUsageAccess() {
    AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
    int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
    if (checked) {
      return mode == AppOpsManager.MODE_ALLOWED;
    }
    checked = true;
    if (mode == AppOpsManager.MODE_ALLOWED) {
      dataUsageButton.setText(getString(R.string.granted));
      devicePreferences.markUsageAccessGranted();
      phoneStateButton.setBackgroundResource(R.drawable.rounded_button);
      phoneStateButton.setEnabled(true);
      //Just call home activity
      Intent launch = new Intent(DataUsageMainActivity.this, id.helios.android.hms.addons.data_usage.view.DataUsageHomeActivity.class);
      startActivity(launch);
      return true;
    }
    // This method runs from onCreate, onStart and onResume; only the first call of each trip to
    // the front registers a watcher and opens the settings.
    appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, getApplicationContext().getPackageName(),  new UsageAccessListener(this, appOpsManager, 1));
    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
    startActivity(intent);
    return false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Rechecks on return from the settings screen, because the grant happens outside the app.
    checkUsageAccess();
    checked = false;
  }

  @Override
  public final void onStart() {
    super.onStart();
    checkUsageAccess();
  }
}
