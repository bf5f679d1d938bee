/*
 * Walks the user through granting location access before opening SignInDeviceActivity, clearing
 * the task so this screen is left behind. checkPermissionsAndProceed chooses between moving on, a
 * Settings dialog and an explanatory dialog, and onResume repeats that choice each time the screen
 * returns. onPause and onDestroy dismiss whatever dialog is up. On Android 10 (Q) and later
 * background location is required; it is requested with code 100 through
 * requestBackgroundPermission, and onRequestPermissionsResult handles codes 100 and 200. The three
 * dialog fields and permissionDenied are the state shared between these callbacks.
 */
package id.helios.android.hms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.compat.AlertBuilder;
import app.compat.CompatActivity;
import app.compat.CompatAlertDialog;

import app.messaging.MessagingUtils;

import app.core.PermissionCompat;

import app.listener.PermissionDialogListener;

import app.logging.AppLogger;

import id.helios.android.hms.login.SignInDeviceActivity;

public class LocationPermissionActivity extends CompatActivity {

    public final static int DEFAULT_VALUE = 0;

    /**
     * Set by the code 100 result handler. While it is true, onResume shows the Settings dialog
     * instead of asking again, and nothing in this class resets it.
     */
    public boolean permissionDenied = false;

    /**
     * Builder behind the latest rationale dialog, kept in a field unlike the other builders.
     */
    public AlertBuilder builder;

    /**
     * Only the latest dialog of each kind is remembered, since each show method overwrites its
     * field. Every dismissal checks for null and isShowing first, so it does nothing before any
     * dialog exists.
     */
    public CompatAlertDialog locationDialog, backgroundDialog, manualDialog;


    /**
     * When Android says a rationale is due, this first clears any open dialog and shows a
     * non-cancelable explanation whose OK button goes to PermissionDialogListener. Otherwise it
     * requests the permission straight away with code 100, and the answer comes back to
     * onRequestPermissionsResult.
     */
    public final void requestBackgroundPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.dismiss();
            }
            if (backgroundDialog != null && backgroundDialog.isShowing()) {
                backgroundDialog.dismiss();
            }
            if (manualDialog != null && manualDialog.isShowing()) {
                manualDialog.dismiss();
            }
            AlertBuilder dialogBuilder = new AlertBuilder(this);
            dialogBuilder.params.title = "Permission Needed!";
            dialogBuilder.params.message = "Background Location Permission Needed \nPlease tap \"Allow all time\" option in the next screen";
            dialogBuilder.params.cancelable = false;
            dialogBuilder.params.positiveText = "OK";
            dialogBuilder.params.positiveListener = new PermissionDialogListener(this, 0);
            backgroundDialog = dialogBuilder.create();
            backgroundDialog.show();
        } else {

            PermissionCompat.requestPermissions(100, this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        }
    }

    /**
     * Shared dismissal, used before leaving the screen or replacing a dialog.
     */
    public final void dismissDialogs(){
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        if (backgroundDialog != null && backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
        if (manualDialog != null && manualDialog.isShowing()) {
            manualDialog.dismiss();
        }
    }

    /**
     * Moves on when the required permission is held: background location on Q and later, fine
     * location before that. It shows the Settings dialog when the user appears to have refused for
     * good, and otherwise shows the rationale dialog.
     */
    public final void checkPermissionsAndProceed() {
        dismissDialogs();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                dismissDialogs();
                intent = new Intent(getApplicationContext(), SignInDeviceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            } else {
                // The stored flag (default false) is compared with the rationale hint. Not asked
                // before and no hint gives false, so the rationale is shown. Asked before with no
                // hint, which Android reports after a permanent refusal, gives true and sends the
                // user to Settings. Asked before with a hint gives false again. This branch tests
                // the fine-location flag and hint, while the grant check above tests background
                // location.
                boolean askedBefore = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false);
                boolean isDenied = askedBefore != shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                if (isDenied) {
                    showManualPermissionDialog();
                    return;
                }

            }
        } else {
            if (PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                dismissDialogs();
                intent = new Intent(getApplicationContext(), SignInDeviceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            } else {
                boolean askedBefore = getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false);
                boolean isDenied = askedBefore != shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                if (isDenied) {
                    showManualPermissionDialog();
                    return;
                }
            }
        }
        // Reached when the permission is missing but not refused for good.
        showLocationRationale();

    }

    /**
     * Non-cancelable dialog that points the user to the Settings screen. Both of its buttons go to
     * PermissionDialogListener, each with its own code.
     */
    public final void showManualPermissionDialog() {
        AlertBuilder dialogBuilder = new AlertBuilder(this);
        dialogBuilder.params.message = "We need to access your location from background. Please permit the permission through Settings screen.\n\nSelect Permissions -> Enable";
        dialogBuilder.params.cancelable = false;
        dialogBuilder.params.positiveText = "Permit Manually";
        dialogBuilder.params.positiveListener = new PermissionDialogListener(this, 1);
        dialogBuilder.params.negativeText = "Cancel";
        dialogBuilder.params.negativeListener = new PermissionDialogListener(this, 2);
        manualDialog = dialogBuilder.create();
        manualDialog.show();
    }

    /**
     * Rationale dialog with a Next button, stored in locationDialog so that later dismissals can
     * find it.
     */
    public final void showLocationRationale() {
        builder = new AlertBuilder(this);
        builder.params.cancelable = false;
        builder.params.title = "Location permissions";
        builder.params.message = "This app uses location data for tracking, current location and sharing, even when it's in the background.";
        builder.params.positiveText = builder.params.context.getText(R.string.next);
        builder.params.positiveListener = new PermissionDialogListener(this, 3);
        locationDialog = builder.create();
        locationDialog.show();
    }

    /**
     * Back is swallowed, so the user cannot leave this screen until the permission flow moves on.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        // onResume runs right after this and dismisses whatever this call showed before deciding
        // again.
        checkPermissionsAndProceed();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.log("Destroy");
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        if (backgroundDialog != null && backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
        if (manualDialog != null && manualDialog.isShowing()) {
            manualDialog.dismiss();
        }
    }

    /**
     * Dialogs are dropped whenever the screen leaves the foreground, including while the system
     * permission prompt is up. onResume then rebuilds the right one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AppLogger.log("Pause");
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        if (backgroundDialog != null && backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
        if (manualDialog != null && manualDialog.isShowing()) {
            manualDialog.dismiss();
        }
    }


    /**
     * Code 100 carries the background request. Code 200 is handled as the fine-location step: on Q
     * and later a grant leads on to background location unless that permission is already held.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                AppLogger.log("Result:%s", grantResults.length);
                // A grant of the first entry leaves for SignInDeviceActivity, but the checks below
                // still run afterwards.
                if(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismissDialogs();
                    Intent intent = new Intent(getApplicationContext(), SignInDeviceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // An empty result means the request was interrupted. It is treated as a refusal
                // and nothing is marked as asked.
                if (grantResults.length == 0) {
                    AppLogger.log("result 0");
                    permissionDenied = true;
                    return;
                } else {
                    boolean fineLocationGranted = PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    // Holding fine location here sets permissionDenied, so the next onResume shows
                    // the Settings dialog.
                    if (fineLocationGranted) {
                        permissionDenied = true;
                    }
                    AppLogger.log("3333");
                }
                MessagingUtils.markPermissionAsked(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

                break;
            case 200:
                // An empty result (an interrupted request) is handled as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Below Q fine location is all that is needed, and this handler does nothing
                    // further.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return;
                    }
                    if (PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        dismissDialogs();
                        final Intent intent = new Intent(this.getApplicationContext(), SignInDeviceActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        return;
                    }
                    AppLogger.log("1111");
                    // Fine location is granted but background is not, so the background request
                    // follows.
                    requestBackgroundPermission();
                    MessagingUtils.markPermissionAsked(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else {
                    AppLogger.log("2222");
                    MessagingUtils.markPermissionAsked(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    return;
                }
                break;
        }

    }

    /**
     * Resume always starts from a clean slate: every dialog is dismissed, then one path is chosen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.log("Resume");
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        if (backgroundDialog != null && backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
        if (manualDialog != null && manualDialog.isShowing()) {
            manualDialog.dismiss();
        }
        // A recorded refusal wins first. Next, on Q and later, fine location granted without
        // background goes straight to the background request. Anything else re-runs the full
        // check.
        if(permissionDenied){
            showManualPermissionDialog();
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)!=PackageManager.PERMISSION_GRANTED) {
            requestBackgroundPermission();
        } else {
            checkPermissionsAndProceed();
        }
    }
}
