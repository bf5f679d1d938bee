// Stand-in for the GMS measurement runtime: holds the client-side components.
package v3;

import android.content.Context;

public final class MeasurementRuntime {
    public MeasurementPreferences preferences;
    public MeasurementLog logger = new MeasurementLog();
    public MeasurementFrontend frontend = new MeasurementFrontend();
    public MeasurementUtils utils = new MeasurementUtils();
    public MeasurementScheduler scheduler = new MeasurementScheduler();
    public Formatter formatter = new Formatter();

    public MeasurementRuntime(Context context) {
        preferences = new MeasurementPreferences(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
    }

    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureActive(Object component) {
        ensureInitialized(component);
    }

    public static void ensureComponentInitialized(Object component) {
        ensureInitialized(component);
    }

    // names and ids as they appear in log lines
    public static final class Formatter {
        public String formatParamName(String name) {
            return "param(" + name + ")";
        }

        public String formatAppId(String appId) {
            return "app(" + appId + ")";
        }
    }
}
