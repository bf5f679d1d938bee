// Stand-in for a GMS common-API internal call object; TaskRunner kind 10 only requires it to be present.
package z2;

public class PendingApiCall {
}
