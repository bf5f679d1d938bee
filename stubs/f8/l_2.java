// Stand-in for kotlinx Closed: the close token with its cause.
package f8;

public class l_2 {
    public final Throwable q;

    public l_2(Throwable q) {
        this.q = q;
    }
}
