// Stand-in for kotlinx channel symbols OFFER_SUCCESS and OFFER_FAILED.
package e8;

public final class ChannelSymbols {
    public static final Object OFFER_SUCCESS = new Object();
    public static final Object OFFER_FAILED = new Object();
}
