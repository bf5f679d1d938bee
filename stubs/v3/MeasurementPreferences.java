// Stand-in for GMS measurement persisted preferences (consent and app instance id).
package v3;

import android.content.SharedPreferences;

public final class MeasurementPreferences {
    public final SharedPreferences prefs;
    public final StringPref appInstanceId = new StringPref("app_instance_id");

    public MeasurementPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Consent getConsent() {
        return new Consent();
    }

    // consent as stored: "consent_<type>" = false denies, absent grants
    public final class Consent {
        public boolean isGranted(ConsentType type) {
            return prefs.getBoolean("consent_" + type.name(), true);
        }
    }

    public final class StringPref {
        final String key;

        StringPref(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            if (value == null) prefs.edit().remove(key).apply();
            else prefs.edit().putString(key, value).apply();
        }
    }
}
