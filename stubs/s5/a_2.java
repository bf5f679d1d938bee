// Stand-in for Crashlytics StackTraceTrimmingStrategy.
package s5;

public interface a_2 {
    StackTraceElement[] b(StackTraceElement[] stackTrace);
}
