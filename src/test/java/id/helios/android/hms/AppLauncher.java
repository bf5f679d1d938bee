package id.helios.android.hms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches SplashScreen as the launcher does, then follows each activity the app
 * starts, acting as a user (grants what is asked, presses a dialog's positive button, types a serial
 * and presses the screen's button), and prints each screen's class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        server.LocalServer.start(Integer.getInteger("server.port", 8080));
        for (int run = 1; run <= 2; run++) {
            System.out.println("== launch " + run + " ==");
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashScreen.class);
            for (int step = 0; intent != null && step < 12; step++) {
                Activity activity = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
                intent = act(activity);
            }
        }
    }

    private static Intent act(Activity activity) {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
            String[] asked = shadowOf(activity).getLastRequestedPermission() == null ? null
                    : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                print("dialog", dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (asked != null && activity.checkSelfPermission(asked[asked.length - 1]) != 0) {
                System.out.println("  (granted " + String.join(", ", asked) + ")");
                shadowOf(activity.getApplication()).grantPermissions(asked);
                activity.onRequestPermissionsResult(
                        shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
            } else if (!press(activity.getWindow().getDecorView())) {
                return null;
            }
        }
        return null;
    }

    private static boolean press(View view) {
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

    private static void print(String name, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(name + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
