// Stand-in for two library holders under one name: GMS measurement EES context (event as submitted,
// edited copy, created events) and WorkManager run-time extras (kind 7; nothing set there).
package i7;

import com.google.android.gms.internal.measurement.b_2;

import java.util.ArrayList;
import java.util.List;

public final class ExecutionContext {
    public b_2 current;
    public b_2 original;
    public final List<b_2> added = new ArrayList<>();
}
