package permission;

import android.app.Activity;
import android.content.Context;

import app.compat.CompatActivity;
import app.config.DialogConfig;
import app.core.PermissionCompat;

import ui.dialog.ConfirmDialogFragment;
import ui.dialog.SupportConfirmDialogFragment;

// Asks for permissions for an activity, with a rationale dialog when one is wanted.
public class PermissionHelper {
    public static final String TAG = "RationaleDialogFragment";
    public final Object host;

    PermissionHelper(Object host) {
        this.host = host;
    }

    public static PermissionHelper newInstance(Activity activity) {
        return new PermissionHelper(activity);
    }

    public Context getContext() {
        return (Context) host;
    }

    public boolean shouldShowRationale(String permission) {
        return ((Activity) host).shouldShowRequestPermissionRationale(permission);
    }

    public void requestPermissions(int requestCode, String[] permissions) {
        PermissionCompat.requestPermissions(requestCode, (Activity) host, permissions);
    }

    public void showRationaleDialog(String rationale, String ok, String cancel, int theme, int requestCode, String[] permissions) {
        DialogConfig config = new DialogConfig(ok, cancel, rationale, theme, requestCode, permissions);
        if (host instanceof CompatActivity) {
            SupportConfirmDialogFragment dialog = new SupportConfirmDialogFragment();
            dialog.setArguments(config.toBundle());
            dialog.show(((CompatActivity) host).getSupportFragmentManager(), TAG);
        } else {
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.setArguments(config.toBundle());
            dialog.show(((Activity) host).getFragmentManager(), TAG);
        }
    }
}
