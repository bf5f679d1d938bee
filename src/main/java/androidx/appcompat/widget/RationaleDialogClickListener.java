package androidx.appcompat.widget;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import java.util.Arrays;

import app.config.DialogConfig;

import permission.PermissionHelper;

import ui.dialog.ConfirmListener;

// The rationale dialogs' buttons: OK asks the host for the permissions, cancel reports them denied.
public class RationaleDialogClickListener implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final DialogConfig config;
    public final ConfirmListener listener;

    public RationaleDialogClickListener(Object fragment, DialogConfig config, ConfirmListener listener) {
        this.fragment = fragment;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Fragment parent = ((Fragment) fragment).getParentFragment();
            if (parent != null) {
                parent.requestPermissions(config.permissions, config.requestCode);
            } else {
                PermissionHelper.newInstance(((Fragment) fragment).getActivity()).requestPermissions(config.requestCode, config.permissions);
            }
        } else if (listener != null) {
            int[] results = new int[config.permissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            listener.onRequestPermissionsResult(config.requestCode, config.permissions, results);
        }
    }
}
