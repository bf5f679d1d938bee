// Stand-in for GMS LocationRequestUpdateData: what the service needs for one update request.
package n3;

public class LocationRequestUpdateData {
    public final int operation;
    public final LocationRequestInternal request;
    public final Object listenerTransport;
    public final LocationCallbackTransport callbackTransport;
    public final Object pendingIntent;
    public final q3.FusedLocationProviderCallback fusedCallback;
    public final String listenerId;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, Object listener, LocationCallbackTransport callback, Object pendingIntent, q3.FusedLocationProviderCallback fused, String id) {
        this.operation = operation;
        this.request = request;
        listenerTransport = listener;
        callbackTransport = callback;
        this.pendingIntent = pendingIntent;
        fusedCallback = fused;
        listenerId = id;
    }
}
