// Stand-in for WorkManager's constraint-tracking dispatcher.
package w1;

import java.util.*;
import x1.WorkSpecEntry;

public class ConstraintScheduler {
    public final Object lock = new Object();
    public final Map<String, WorkSpecEntry> specsById = new HashMap<>();
    public final Set<WorkSpecEntry> constrainedSpecs = new HashSet<>();
    public final Tracker tracker = new Tracker();

    // WorkConstraintsTracker: tracks the specs last given
    public static class Tracker {
        public final List<WorkSpecEntry> tracked = new ArrayList<>();

        public synchronized void replace(Collection<WorkSpecEntry> specs) {
            tracked.clear();
            tracked.addAll(specs);
        }
    }
}
