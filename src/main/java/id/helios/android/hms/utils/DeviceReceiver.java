package id.helios.android.hms.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import y1.ModuleRegistry;

/**
 * Only BOOT_COMPLETED starts work; the other actions are only logged.
 */
public class DeviceReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.d(intent.getAction());
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Timber.d("BOOT_COMPLETED Call Service ...");
            // Runs after the user unlocks; LOCKED_BOOT_COMPLETED arrives earlier and starts
            // nothing.
            ModuleRegistry.getInstance(context).startTracking();
        }
        if (intent.getAction().equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
            Timber.d("LOCKED_BOOT_COMPLETED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_PROVIDER_CHANGED)) {
            Timber.d("PROVIDER_CHANGED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_CHANGED)) {
            Timber.d("PACKAGE_CHANGED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            Timber.d("MY_PACKAGE_REPLACED Call Service ...");
        }
    }
}
