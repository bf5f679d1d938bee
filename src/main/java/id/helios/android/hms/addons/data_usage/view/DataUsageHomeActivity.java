/*
 * Lists per-app data usage over roughly the last month and can report usage to a server. onCreate
 * sets up the pager views, stores a DevicePreferences in a static field, fixes a window from
 * midnight 31 days ago to the moment of creation, and starts UsageLoadTask. queryWifiBytes and
 * queryMobileBytes read that window, so they rely on onCreate having set both calendars.
 * sendFcmData builds a JSON body and posts it through the activity's ApiClient, reading the serial
 * number from the static prefsHelper. formatBytes turns a byte count into a two-decimal string in
 * the largest unit above one.
 */
package id.helios.android.hms.addons.data_usage.view;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.BaseActivity;
import core.NetworkStatsHelper;

import network.ApiClient;

import app.messaging.UidResolver;

import app.datausage.list.UsageLoadTask;

import id.helios.android.hms.MainActivity;
import id.helios.android.hms.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.HomePagerAdapter;

import prefs.DevicePreferences;

import usage.RequestHeaders;

public class DataUsageHomeActivity extends BaseActivity {
  /**
   * Static so that sendFcmData, a static method, can reach it. It stays null until an instance
   * runs onCreate.
   */
  public static DevicePreferences prefsHelper;
  public ApiClient apiClient;

  /**
   * Shared static list, replaced with a new empty list in each onCreate before the load task
   * starts.
   */
  public static ArrayList usageList;
  public static String selectedKey;
  public DataUsageHomeActivity() {
    new Handler();
  }
  public HomePagerAdapter pagerAdapter;
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public LinearLayout progressView;

  public Calendar startCalendar;
  public Calendar endCalendar;

  public static void sendFcmData( DataUsageHomeActivity activity, String fcmData) {
    JSONObject jsonBody = new JSONObject();
    // The pattern gives local wall-clock time to the second, formatted in the device's default
    // time zone.
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date now = new java.util.Date();
    String updated = dateFormatter.format(now);
    try {
      jsonBody.put("fcm_data_usage", fcmData);
      // If no serial number is stored, getString returns null, and JSONObject.put with a null
      // value leaves device_sn out of the body.
      jsonBody.put("device_sn", ((SharedPreferences) prefsHelper.preferences).getString("sn", null));
      jsonBody.put("updated",  updated);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestHeaders volleyHeaders = new RequestHeaders(activity, 0);
    volleyHeaders.addHeader("Content-Type", "application/x-www-form-urlencoded");
    volleyHeaders.addHeader("X-API-KEY", "YOUR_API_KEY");
    // Sent through the passed activity's apiClient, so that activity must have run onCreate.
    activity.apiClient.post(jsonBody, volleyHeaders);
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_data_usage_home);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    apiClient = new ApiClient(getApplicationContext());

    viewPager = findViewById(R.id.vp_home);
    tabLayout = findViewById(R.id.bottom_nav);
    pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
    progressView = findViewById(R.id.progressbar_view);

    prefsHelper = new DevicePreferences(getApplicationContext());

    SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("TheAMA", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();

    startCalendar = Calendar.getInstance();
    // Back 31 days and then down to midnight: a call at 15:20 gives a start of 00:00:00.000
    // thirty-one days earlier.
    startCalendar.add(
      Calendar.DAY_OF_MONTH,
      -31
    );
    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
    startCalendar.set(Calendar.MINUTE, 0);
    startCalendar.set(Calendar.SECOND, 0);
    startCalendar.set(Calendar.MILLISECOND, 0);

    // The end is the creation time and is never advanced, so a long-lived screen keeps querying
    // the same window.
    endCalendar = Calendar.getInstance();

    usageList = new ArrayList<>();
    // Fetching the stats...
    new UsageLoadTask(2, this).execute();

  }

  public final long queryWifiBytes(String packageName) {
    int uid = UidResolver.getUid(this, packageName);
    NetworkStatsManager networkStatsManager = (NetworkStatsManager) this.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
    NetworkStatsHelper networkStatsHelper = new NetworkStatsHelper(uid, networkStatsManager);

    // Received plus sent bytes over the fixed window, for the uid that owns the package.
    long wifiRx = networkStatsHelper.getWifiRxBytes(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
    long wifiTx = networkStatsHelper.getWifiTxBytes(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());


    return wifiRx + wifiTx;
  }

  public final long queryMobileBytes(String packageName) {
    int uid = UidResolver.getUid(this, packageName);
    NetworkStatsManager networkStatsManager = (NetworkStatsManager) this.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
    NetworkStatsHelper networkStatsHelper = new NetworkStatsHelper(uid, networkStatsManager);

    // The mobile queries also take this activity as a Context, unlike the Wi-Fi ones.
    long mobileRx = networkStatsHelper.getMobileRxBytes(this, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
    long mobileTx = networkStatsHelper.getMobileTxBytes(this, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());


    return mobileRx + mobileTx;
  }
  /**
   * Each step divides by 1024 and the first unit whose value is above one wins. For example, 1536
   * gives 1.50 KB, while exactly 1024 gives 1024.00 B because 1.0 is not above 1. Zero and
   * negative counts fall through to B.
   */
  public static String formatBytes(long bytes) {
    double kb = (double) bytes / 1024;
    double mb = kb / 1024;
    double gb = mb / 1024;
    double tb = gb / 1024;

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    if (tb > 1) {
      return decimalFormat.format(tb) + " TB";
    }
    if (gb > 1) {
      return decimalFormat.format(gb) + " GB";
    }
    if (mb > 1) {
      return decimalFormat.format(mb) + " MB";
    }
    if (kb > 1) {
      return decimalFormat.format(kb) + " KB";
    }
    return decimalFormat.format(bytes) + " B";
  }
  @Override
  public final void onStart() {
    super.onStart();
  }
  @Override
  public final void onResume() {
    super.onResume();
  }
  @Override
  public final void onStop() {
    super.onStop();
  }
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // After the default back handling, MainActivity starts in a cleared task, so this screen is
    // not left on the back stack.
    Intent mainIntent = new Intent(DataUsageHomeActivity.this, MainActivity.class);
    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(mainIntent);
  }
}
