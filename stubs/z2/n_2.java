// Stand-in for GMS RemoteCall: the call run against a connected client.
package z2;

public interface n_2 {
    void dispatchRequest(a3.j_2 client, Object result);
}
