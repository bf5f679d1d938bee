// Stand-in for kotlin.Unit.
package m7;

public final class h_2 {
    public static final h_2 a = new h_2();
}
