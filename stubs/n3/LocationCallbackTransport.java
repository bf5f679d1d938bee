// Stand-in for the GMS location-callback transport bound to a listener holder.
package n3;

public class LocationCallbackTransport {
    public final z2.ListenerHolder listenerHolder;

    public LocationCallbackTransport(z2.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
