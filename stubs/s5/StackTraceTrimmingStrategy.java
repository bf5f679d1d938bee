// Stand-in for Crashlytics StackTraceTrimmingStrategy.
package s5;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
