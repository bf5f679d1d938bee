package id.helios.android.hms.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import y1.h_2;

/**
 * Only BOOT_COMPLETED starts work; the other actions are only logged.
 */
public class DeviceReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.a(intent.getAction());
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Timber.a("BOOT_COMPLETED Call Service ...");
            // Runs after the user unlocks; LOCKED_BOOT_COMPLETED arrives earlier and starts
            // nothing.
            h_2.j(context).m();
        }
        if (intent.getAction().equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
            Timber.a("LOCKED_BOOT_COMPLETED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_PROVIDER_CHANGED)) {
            Timber.a("PROVIDER_CHANGED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_CHANGED)) {
            Timber.a("PACKAGE_CHANGED Call Service ...");
        }
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            Timber.a("MY_PACKAGE_REPLACED Call Service ...");
        }
    }
}
