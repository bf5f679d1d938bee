package task;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import id.helios.android.hms.utils.BackgroundService;

import prefs.DevicePreferences;

import service.LocationSender;

import timber.log.Timber;

// The service's heartbeat: sends the last known location, then runs again after PERIOD.
public final class ServiceTask implements Runnable {
    public static final long PERIOD = 60 * 1000;
    public final BackgroundService service;

    public ServiceTask(BackgroundService service) {
        this.service = service;
    }

    @Override
    public void run() {
        LocationManager manager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Timber.d("No location yet");
        } else {
            String sn = ((SharedPreferences) new DevicePreferences(service).preferences).getString("sn", null);
            LocationSender.getInstance(service).sendLocation(sn, location, () -> service.failedSendCount++);
        }
        service.handler.postDelayed(this, PERIOD);
    }
}
