// Stand-in for WorkManager ListenableWorker.
package p1;

public interface ListenableWorker {
    y4.PendingResult startWork();
}
