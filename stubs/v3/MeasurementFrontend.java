// Stand-in for the GMS measurement client frontend: the app instance id kept in memory.
package v3;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementFrontend {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
}
