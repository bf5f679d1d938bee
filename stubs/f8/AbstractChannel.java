// Stand-in for kotlinx AbstractChannel: adds the receive side.
package f8;

public abstract class AbstractChannel extends AbstractSendChannel {
    // Takes the head; only a closed, drained channel is empty when a receive is due.
    public Object receive() {
        Object element = queue.poll();
        if (element == null) {
            throw new IllegalStateException("Channel was closed", getClosedForSend().closeCause);
        }
        return element;
    }
}
