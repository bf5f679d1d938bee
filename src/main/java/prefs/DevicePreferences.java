package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class DevicePreferences {
    public final Object preferences;

    public DevicePreferences(Context context) {
        preferences = context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE);
    }

    public void markUsageAccessGranted() {
        ((SharedPreferences) preferences).edit().putBoolean("usage_access_granted", true).apply();
    }
}
