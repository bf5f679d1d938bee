// Stand-in for kotlinx channel symbols OFFER_SUCCESS (i) and OFFER_FAILED (j).
package e8;

public final class b0_2 {
    public static final Object i = new Object();
    public static final Object j = new Object();
}
