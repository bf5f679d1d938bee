// Stand-in for kotlinx AbstractChannel: adds the receive side.
package f8;

public abstract class h_2 extends g_2 {
    // Takes the head; only a closed, drained channel is empty when a receive is due.
    public Object receive() {
        Object element = queue.poll();
        if (element == null) {
            throw new IllegalStateException("Channel was closed", c().q);
        }
        return element;
    }
}
