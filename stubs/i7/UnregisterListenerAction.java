// Stand-in for the GMS location R8 lambda (kind 21: unregister the listener when cancelled).
package i7;

public class UnregisterListenerAction {
    public final c3.FusedLocationProviderClient client;
    public final q3.LocationCallbackWrapper callback;
    public final z2.ListenerHolder holder;
    public final int kind;

    public UnregisterListenerAction(c3.FusedLocationProviderClient client, q3.LocationCallbackWrapper callback, z2.ListenerHolder holder, int kind) {
        this.client = client;
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }
}
