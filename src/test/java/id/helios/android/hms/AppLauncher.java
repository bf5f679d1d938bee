package id.helios.android.hms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import id.helios.android.hms.fcm.MyFirebaseMessagingService;
import id.helios.android.hms.utils.BackgroundService;

import java.io.File;
import java.net.URL;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The README's start: launches SplashScreen as the launcher does, then follows each activity the app
 * starts, acting as a user (grants what is asked, presses a dialog's positive button, types a serial,
 * presses the screen's first button), and prints each screen's class and visible texts. Then it
 * reboots the device, delivers two pushes, and prints what the local server received.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    final Application app = RuntimeEnvironment.getApplication();
    final ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
    String shown;

    @Test
    public void launch() throws Exception {
        String api = BackgroundTest.serve();
        // the device: 4 GB of memory with 1 GB free, 64 GB of storage with 16 GB free, a location fix
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        for (File volume : new File[]{Environment.getRootDirectory(), Environment.getExternalStorageDirectory()}) {
            ShadowStatFs.registerStats(volume, 1 << 24, 1 << 22, 1 << 22);
        }
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        for (int run = 1; run <= 2; run++) {
            System.out.println("== launch " + run + " ==");
            walk(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreen.class));
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Timber")) {
                if (item.msg.startsWith("check worker")) {
                    System.out.println("  log: " + item.msg);
                }
            }
            ShadowLog.clear();
        }
        System.out.println("== boot ==");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        BackgroundTest.idle(0);
        Intent started = shadowOf(app).getNextStartedService();
        System.out.println("  -> starts " + started.getComponent().getShortClassName());
        BackgroundService service = Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("notification: [" + notification.extras.get(Notification.EXTRA_TITLE) + "] ["
                + notification.extras.get(Notification.EXTRA_TEXT) + "]");
        BackgroundTest.idle(3000);
        System.out.println("== push ==");
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage(Map.of("title", "Maintenance", "message", "Tap open for the notice.",
                "image", new File("src/main/res/mipmap-mdpi/ic_launcher_round.png").toURI().toString(),
                "link", "example.org/notice", "notification_id", "7")));
        walk(shadowOf(app).getNextStartedActivity());
        DataUsageTest.device();
        fcm.onMessageReceived(new RemoteMessage(Map.of("type", "data_usage")));
        walk(shadowOf(app).getNextStartedActivity());
        BackgroundTest.idle(1000);
        System.out.println("== the local server received ==");
        for (String path : new String[]{"location", "notification_status", "data_usage"}) {
            System.out.println(path + ": " + new String(new URL(api + path).openStream().readAllBytes()));
        }
    }

    void walk(Intent intent) throws Exception {
        for (int step = 0; intent != null && step < 12; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shown = null;
            intent = act(activity);
        }
    }

    Intent act(Activity activity) throws Exception {
        for (int i = 0; i < 6; i++) {
            BackgroundTest.idle(1000);
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && next.filterEquals(shadowOf(app).peekNextStartedActivity())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                return next;
            }
            String[] asked = shadowOf(activity).getLastRequestedPermission() == null ? null
                    : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null && !next.getAction().endsWith("REQUEST_PERMISSIONS")) {
                System.out.println("  -> opens " + next.getAction() + " " + next.getDataString());
                if (Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(next.getAction())) {
                    System.out.println("  (allowed usage access)");
                    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                }
            } else if (activity.isFinishing()) {
                return null;
            } else if (dialog instanceof AlertDialog && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (asked != null && activity.checkSelfPermission(asked[asked.length - 1]) != 0) {
                System.out.println("  (granted " + String.join(", ", asked) + ")");
                shadowOf(app).grantPermissions(asked);
                activity.onRequestPermissionsResult(
                        shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
            } else if (!press(activity.getWindow().getDecorView())) {
                // the device goes on: 256 MB more memory in use; the walk ends once the screen is still
                memory.availMem -= i == 0 ? 256L << 20 : 0;
                shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
                boolean changed = false;
                for (int wait = 0; wait < 20 && !changed; wait++) { // a screen may still be loading
                    BackgroundTest.idle(1000);
                    changed = show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                }
                if (!changed) {
                    return null;
                }
            }
        }
        return null;
    }

    static boolean press(View view) {
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            ((EditText) view).setText(System.getProperty("serial", "SN-0001"));
        } else if (view instanceof Button && view.isShown() && view.isEnabled()) {
            System.out.println("  (press " + ((Button) view).getText() + ")");
            return view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean show(String name, View root) {
        StringBuilder texts = new StringBuilder(name + ":");
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        collect(root, texts);
        boolean changed = !texts.toString().equals(shown);
        if (changed) {
            System.out.println(texts);
        }
        shown = texts.toString();
        return changed;
    }

    static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append(']');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            texts.append(" [image ").append(((ImageView) view).getDrawable().getIntrinsicWidth()).append(" px]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
