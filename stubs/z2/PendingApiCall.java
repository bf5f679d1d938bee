// Stand-in for a GMS common-API internal call object.
package z2;

public class PendingApiCall {
}
