// Stand-in for WorkManager ListenableWorker.
package p1;

public interface ListenableWorker {
    com.google.common.util.concurrent.ListenableFuture<Object> startWork();
}
