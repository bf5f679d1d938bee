package id.helios.android.hms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.*;
import android.os.Looper;
import app.tracking.TrackingManager;
import com.sun.net.httpserver.HttpServer;
import id.helios.android.hms.utils.*;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import prefs.DevicePreferences;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    static HttpServer server;
    final Application app = RuntimeEnvironment.getApplication();

    static String serve() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        return System.getProperty("api.base.url");
    }

    // idles until url holds n bodies, then stops the server
    static String received(String url, int n) throws Exception {
        String got = "";
        for (int i = 0; i < 100 && (got.isEmpty() || got.split("\n").length < n); i++) {
            idle(0);
            got = new String(new URL(url).openStream().readAllBytes());
        }
        server.stop(0);
        System.clearProperty("api.base.url");
        return got;
    }

    static void idle(long ms) throws Exception {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    String started() {
        return String.valueOf(shadowOf(app).getNextStartedService());
    }

    @Test
    public void bootStartsTrackingOnceAdminToasts() {
        new DeviceReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals("null", started());
        assertTrue(ShadowLog.getLogsForTag("Timber").toString().contains("MY_PACKAGE_REPLACED Call"));
        new DeviceReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(started().contains("BackgroundService"));
        TrackingManager.getInstance(app);
        TrackingManager.update();
        assertEquals("null", started());
        Service service = Robolectric.buildService(BackgroundService.class).create().get();
        assertEquals("service_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("service_channel"));
        new DeviceAdministrator().onEnabled(app, null);
        assertEquals("Device admin enabled", ShadowToast.getTextOfLatestToast());
        new DeviceAdministrator().onDisabled(app, null);
        assertEquals("Device admin disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartbeatSendsLocationCountsFailures() throws Exception {
        String url = serve() + "location";
        Location fix = new Location("network");
        fix.setLatitude(-6.25);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("network", fix);
        ((SharedPreferences) new DevicePreferences(app).preferences).edit().putString("sn", "SN-7").apply();
        BackgroundService service = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1).get();
        idle(3000);
        String sent = received(url, 1);
        assertTrue(sent, sent.contains("-6.25") && sent.contains("SN-7"));
        idle(60000);
        for (int i = 0; i < 100 && service.failedSendCount == 0; i++) {
            idle(0);
        }
        assertEquals(1, service.failedSendCount);
    }
}
