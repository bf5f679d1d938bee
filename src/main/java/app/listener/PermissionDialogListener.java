package app.listener;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.core.PermissionCompat;

import id.helios.android.hms.LocationPermissionActivity;

// LocationPermissionActivity's dialog buttons: 0 background OK, 1 Settings, 2 cancel, 3 rationale next.
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final LocationPermissionActivity activity;
    public final int code;

    public PermissionDialogListener(LocationPermissionActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                PermissionCompat.requestPermissions(100, activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
                break;
            case 1:
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                PermissionCompat.requestPermissions(200, activity, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                break;
        }
    }
}
