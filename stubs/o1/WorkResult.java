// Stand-in for WorkManager ListenableWorker.Result.
package o1;

public enum WorkResult { SUCCESS, FAILURE, RETRY }
