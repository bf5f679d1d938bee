// Stand-in for kotlinx ChannelResult.Closed: a failure carrying the close cause.
package f8;

public class i_2 extends j_2 {
    public final Throwable a;

    public i_2(Throwable a) {
        this.a = a;
    }
}
