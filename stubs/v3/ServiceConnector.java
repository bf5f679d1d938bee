// Stand-in for the GMS measurement client-side service connection.
package v3;

import android.os.SystemClock;

public final class ServiceConnector {
    public final MeasurementRuntime runtime;
    // null while disconnected
    public MeasurementService service;
    public long lastCallMillis;

    public ServiceConnector(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void recordServiceCall() {
        lastCallMillis = SystemClock.elapsedRealtime();
    }
}
