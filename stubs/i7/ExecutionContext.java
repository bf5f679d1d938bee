// Stand-in for two library holders under one name: GMS measurement EES context (event as submitted,
// edited copy, created events) and WorkManager run-time extras (kind 7; nothing set there).
package i7;

import com.google.android.gms.internal.measurement.EesEvent;

import java.util.ArrayList;
import java.util.List;

public final class ExecutionContext {
    public EesEvent current;
    public EesEvent original;
    public final List<EesEvent> added = new ArrayList<>();
}
