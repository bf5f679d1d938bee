// Stand-in for kotlinx ClosedSendChannelException.
package z3;

public class b_2 extends IllegalStateException {
    public b_2(String message) {
        super(message);
    }
}
