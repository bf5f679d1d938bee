// Stand-in for WorkManager ExecutionListener.
package p1;

public interface ExecutionCallback {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
