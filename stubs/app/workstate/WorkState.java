// Stand-in for WorkManager WorkInfo.State.
package app.workstate;

public enum WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
