// Stand-in for transport-runtime SchedulerConfig.
package p2;

public abstract class SchedulerConfig {
}
