// Stand-in for kotlinx ChannelResult.Closed: a failure carrying the close cause.
package f8;

public class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
