// Stand-in for kotlinx LinkedListChannel, the unbounded Channel(UNLIMITED).
package f8;

public class LinkedListChannel extends AbstractChannel {
    // Unbounded: no capacity to apply; undelivered elements are handed back by the channel's owner.
    public LinkedListChannel(Object onUndeliveredElement, int kind) {
    }
}
