// Stand-in for the GMS measurement worker scheduler: guards work meant for its worker thread.
package v3;

public final class MeasurementScheduler {
    // the thread that creates the scheduler is its worker
    final Thread worker = Thread.currentThread();

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread");
    }
}
