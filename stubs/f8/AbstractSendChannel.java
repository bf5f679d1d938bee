// Stand-in for kotlinx AbstractSendChannel: a queue that refuses elements once closed.
package f8;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AbstractSendChannel {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    Closed closed;

    public synchronized Object offerInternal(Object element) {
        if (closed != null) {
            return closed;
        }
        queue.add(element);
        return e8.ChannelSymbols.OFFER_SUCCESS;
    }

    public synchronized Closed getClosedForSend() {
        return closed;
    }

    public synchronized void close(Throwable cause) {
        if (closed == null) {
            closed = new Closed(cause);
        }
    }

    // helpClose: receivers never suspend on this queue, so there is no one to wake.
    public static void helpClose(Closed closed) {
    }
}
