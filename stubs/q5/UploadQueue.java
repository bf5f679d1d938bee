// Stand-in for Crashlytics ReportQueue: sends reports through its sender, with a rate-limit back-off.
package q5;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import k5.CrashReport;
import z3.CompletionSource;

public class UploadQueue {
    // Stand-in for Crashlytics OnDemandCounter: reports dropped on demand.
    public static class Counter {
        public final AtomicInteger counter = new AtomicInteger();
    }

    public final Counter state = new Counter();
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    public final Consumer<CrashReport> sender;
    public final double ratePerMinute;
    public final double backoffBase;
    public final int capacity;

    public UploadQueue(Consumer<CrashReport> sender, double ratePerMinute, double backoffBase, int capacity) {
        this.sender = sender;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.capacity = capacity;
    }

    public void send(CrashReport report, CompletionSource completion) {
        try {
            sender.accept(report);
            completion.complete(report);
        } catch (RuntimeException e) {
            completion.completeExceptionally(e);
        }
    }

    // Steps the waiting reports are above capacity; 0 when the queue is not full.
    public int backoffStep() {
        return Math.max(0, pending.size() - capacity);
    }
}
