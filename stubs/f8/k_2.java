// Stand-in for the kotlinx ChannelResult companion: the shared "failed" result.
package f8;

public final class k_2 {
    public static final j_2 b = new j_2();
}
