package id.helios.android.hms.utils;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Enable and disable only show a toast; provisioning completion sets up the new managed profile.
 */
public class DeviceAdministrator extends DeviceAdminReceiver {

    @Override
    public final void onDisabled(Context context, Intent intent) {
        Toast.makeText(context, "Device admin disabled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEnabled(Context context, Intent intent) {
        Toast.makeText(context, "Device admin enabled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onProfileProvisioningComplete(Context context, Intent intent) {
        super.onProfileProvisioningComplete(context, intent);
        // Both calls below must come from the profile owner using this receiver's component.
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName componentName = new ComponentName(context.getApplicationContext(), DeviceAdministrator.class);
        // set your managed profile name here
        manager.setProfileName(componentName, "My New Work Profile");
        // enable profile
        manager.setProfileEnabled(componentName);
    }
}
