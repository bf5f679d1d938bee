package id.helios.android.hms;

import static android.Manifest.permission.*;
import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SessionManager;

import id.helios.android.hms.login.SignInDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.DevicePreferences;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    Application app = RuntimeEnvironment.getApplication();
    String[] loc = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, bg = {ACCESS_BACKGROUND_LOCATION};

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getShortClassName();
    }

    static int asked(Activity a) {
        return shadowOf(a).getLastRequestedPermission().requestCode;
    }

    static AlertDialog click(AlertDialog d, int which) {
        shadowOf(Looper.getMainLooper()).idle();
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    void grant(String... p) {
        shadowOf(app).grantPermissions(p);
    }

    void rationale(String p) {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
    }

    @Test
    public void splashRoutesBySessionAndFinishesSetup() {
        assertEquals(".PrivacyPolicyActivity", next(start(SplashScreen.class)));
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class, new Intent(app, SplashScreen.class)
                .putExtra("com.google.android.apps.work.clouddpc.EXTRA_LAUNCHED_AS_SETUP_ACTION", true)).setup().get();
        assertNull(next(s)); // stays for its button
        s.finishSetupButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        assertEquals(".MainActivity", next(start(SplashScreen.class)));
    }

    @Test
    public void acceptAsksDirectlyAndAllGrantedOpensLocation() {
        PrivacyPolicyActivity a = start(PrivacyPolicyActivity.class);
        assertNull(next(a));
        a.acceptButton.performClick();
        assertEquals(124, asked(a));
        grant(a.permissions);
        a.onRequestPermissionsResult(124, a.permissions, new int[]{0, 0});
        assertEquals(".LocationPermissionActivity", next(a));
        assertEquals(".LocationPermissionActivity", next(start(PrivacyPolicyActivity.class)));
    }

    @Test
    public void rationaleCancelReportsDeniedOkAsks() {
        rationale(READ_PHONE_STATE);
        PrivacyPolicyActivity a = start(PrivacyPolicyActivity.class);
        a.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        grant(a.permissions);
        assertFalse(click(d, BUTTON_NEGATIVE).isShowing());
        assertNull(next(a));
        assertNull(shadowOf(a).getLastRequestedPermission());
        shadowOf(app).denyPermissions(a.permissions);
        a.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        assertArrayEquals(a.permissions, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void pullToRefreshRechecks() {
        PrivacyPolicyActivity a = start(PrivacyPolicyActivity.class);
        grant(a.permissions);
        ViewGroup s = a.findViewById(R.id.swipeRefresh);
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 10, 600, 0));
        assertEquals(".LocationPermissionActivity", next(a));
    }

    @Test
    public void locationRationaleThenGrantsOpenSignIn() {
        LocationPermissionActivity a = start(LocationPermissionActivity.class);
        click(a.locationDialog, BUTTON_POSITIVE);
        assertEquals(200, asked(a));
        grant(loc);
        a.onRequestPermissionsResult(200, loc, new int[]{0, 0});
        assertEquals(100, asked(a));
        assertTrue(app.getSharedPreferences("GENERIC_PREFERENCES", 0).getBoolean(ACCESS_BACKGROUND_LOCATION, false));
        grant(bg);
        a.onRequestPermissionsResult(100, bg, new int[]{0});
        assertEquals(".login.SignInDeviceActivity", next(a));
        assertEquals(".login.SignInDeviceActivity", next(start(LocationPermissionActivity.class)));
    }

    @Test
    public void backgroundRationaleDenialLeadsToSettings() {
        grant(loc);
        rationale(ACCESS_BACKGROUND_LOCATION);
        ActivityController<LocationPermissionActivity> c = Robolectric.buildActivity(LocationPermissionActivity.class).setup();
        LocationPermissionActivity a = c.get();
        click(a.backgroundDialog, BUTTON_POSITIVE);
        assertEquals(100, asked(a));
        a.onRequestPermissionsResult(100, bg, new int[]{-1});
        c.pause().resume();
        click(a.manualDialog, BUTTON_POSITIVE);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:id.helios.android.hms", next(a));
        a.showManualPermissionDialog();
        assertFalse(click(a.manualDialog, BUTTON_NEGATIVE).isShowing());
    }

    @Test
    public void fineDeniedIsRecordedThenManualDialog() {
        ActivityController<LocationPermissionActivity> c = Robolectric.buildActivity(LocationPermissionActivity.class).setup();
        c.get().onRequestPermissionsResult(200, loc, new int[0]); // interrupted
        c.get().onRequestPermissionsResult(200, loc, new int[]{-1, -1});
        assertNull(next(c.get()));
        c.pause().resume();
        assertTrue(c.get().manualDialog.isShowing());
    }

    @Test
    public void signInStoresSerialMarksSessionOpensMain() {
        SignInDeviceActivity a = start(SignInDeviceActivity.class);
        a.serialField.setText("SN-42");
        a.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("SN-42", ((SharedPreferences) new DevicePreferences(app).preferences).getString("sn", null));
        SessionManager s = new SessionManager(app);
        s.openPreferences();
        assertTrue(s.isSignedIn());
        assertEquals(".MainActivity", next(a));
        ViewGroup root = (ViewGroup) ((ViewGroup) start(RuntimePermission.class).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Runtime permission", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
