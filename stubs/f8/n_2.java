// Stand-in for kotlinx LinkedListChannel, the unbounded Channel(UNLIMITED).
package f8;

public class n_2 extends h_2 {
    // Unbounded: no capacity to apply; undelivered elements are handed back by the channel's owner.
    public n_2(Object onUndeliveredElement, int kind) {
    }
}
