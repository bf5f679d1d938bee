// Stand-in for kotlinx ChannelResult.Failed.
package f8;

public class FailedResult {
}
