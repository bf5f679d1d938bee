// Stand-in for GMS RemoteCall: the call run against a connected client.
package z2;

public interface RemoteCall {
    void dispatchRequest(a3.AnyClient client, Object result);
}
