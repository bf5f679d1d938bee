package id.helios.android.hms;

import static android.app.AppOpsManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.net.*;
import android.widget.ListView;
import id.helios.android.hms.addons.data_usage.view.*;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class DataUsageTest {
    final Application app = RuntimeEnvironment.getApplication();

    DataUsageMainActivity open(int usageAccess) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), usageAccess);
        return Robolectric.buildActivity(DataUsageMainActivity.class).create().get();
    }

    void next(Activity from, String started) {
        assertTrue(shadowOf(from).getNextStartedActivity().toString().contains(started));
    }

    @Test
    public void usageAccessGatesHome() {
        DataUsageMainActivity denied = open(MODE_IGNORED);
        next(denied, "USAGE_ACCESS_SETTINGS");
        denied.phoneStateButton.performClick();
        assertEquals("android.permission.READ_PHONE_STATE", shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        DataUsageMainActivity granted = open(MODE_ALLOWED);
        next(granted, "DataUsageHomeActivity");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next(denied, "DataUsageMainActivity");
        granted.dataUsageButton.performClick();
        next(granted, "USAGE_ACCESS_SETTINGS");
        for (int mode : new int[]{MODE_ALLOWED, MODE_IGNORED}) { // once per trip to the front
            shadowOf(app).clearNextStartedActivities();
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), mode);
            ActivityController<DataUsageMainActivity> c = Robolectric.buildActivity(DataUsageMainActivity.class).setup();
            for (int trip = 0; trip < 2; trip++, c.pause().stop().restart().start().resume()) {
                next(c.get(), mode == MODE_ALLOWED ? "DataUsageHomeActivity" : "USAGE_ACCESS_SETTINGS");
                assertNull(shadowOf(c.get()).getNextStartedActivity());
            }
        }
    }

    static long[] window;

    // The device's side: two more apps and a network-stats service that has used data for them.
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addPackage("app1");
        shadowOf(app.getPackageManager()).addPackage("app2");
        // uid 0 (added apps): rx 2 KB Wi-Fi, 1 KB mobile, tx 1 KB each
        Object stats = Proxy.newProxyInstance(DataUsageTest.class.getClassLoader(), new Class[]{INetworkStatsService.class, INetworkStatsSession.class}, (p, m, a) -> {
            if (!m.getName().startsWith("getHistory")) {
                return p;
            }
            window = new long[]{(long) a[a.length - 2], (long) a[a.length - 1]};
            long kb = (int) a[1] == 0 ? 1024 : 0;
            long rx = ((NetworkTemplate) a[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI ? 2 * kb : kb;
            return new NetworkStatsHistory.Builder(3600000, 1).addEntry(new NetworkStatsHistory.Entry(System.currentTimeMillis() - 7200000, 0, rx, 1, kb, 1, 0)).build();
        });
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class, (INetworkStatsService) stats);
    }

    @Test
    public void homeListsAppUsageAndPostsIt() throws Exception {
        device();
        String url = BackgroundTest.serve() + "data_usage";
        DataUsageHomeActivity activity = Robolectric.buildActivity(DataUsageHomeActivity.class).setup().get();
        String sent = BackgroundTest.received(url, 1);
        ListView list = (ListView) activity.viewPager.getChildAt(0);
        assertEquals(2, list.getCount());
        assertEquals("app2\nWi-Fi: 3.00 KB  Mobile: 2.00 KB", list.getItemAtPosition(1));
        assertTrue(sent, sent.contains("\\\"wifi\\\":3072"));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -31);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        assertEquals(start.getTimeInMillis() / 1000, window[0] / 1000);
        assertTrue(System.currentTimeMillis() - window[1] < 60000);
    }

    @Test
    public void formatBytesChangesUnitAboveEachStep() {
        long[] bytes = {1024, 1025, 1 << 20, 3 << 19, 1 << 30, 1L << 31, 1L << 40, (1L << 40) + (1 << 30)};
        String[] shown = "1024.00 B,1.00 KB,1024.00 KB,1.50 MB,1024.00 MB,2.00 GB,1024.00 GB,1.00 TB".split(",");
        for (int i = 0; i < 8; i++) {
            assertEquals(shown[i], DataUsageHomeActivity.formatBytes(bytes[i]));
        }
    }
}
