// Stand-in for the kotlinx ChannelResult companion: the shared "failed" result.
package f8;

public final class ChannelResult {
    public static final FailedResult FAILED = new FailedResult();
}
