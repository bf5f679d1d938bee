// Stand-in for kotlinx Closed: the close token with its cause.
package f8;

public class Closed {
    public final Throwable closeCause;

    public Closed(Throwable closeCause) {
        this.closeCause = closeCause;
    }
}
