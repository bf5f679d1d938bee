// Stand-in for kotlinx AbstractSendChannel: a queue that refuses elements once closed.
package f8;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class g_2 {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    l_2 closed;

    public synchronized Object e(Object element) {
        if (closed != null) {
            return closed;
        }
        queue.add(element);
        return e8.b0_2.i;
    }

    public synchronized l_2 c() {
        return closed;
    }

    public synchronized void close(Throwable cause) {
        if (closed == null) {
            closed = new l_2(cause);
        }
    }

    // helpClose: receivers never suspend on this queue, so there is no one to wake.
    public static void d(l_2 closed) {
    }
}
