// Stand-in for Volley's Request: one HTTP request with its success listener and error listener.
package b2;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

import timber.log.Timber;

public class NetworkRequest {
    public final Object lock = new Object();
    public ErrorCallback errorCallback;
    public final String method;
    public final String url;
    public final String body;
    public final Map<String, String> headers;
    public final Consumer<Object> listener;
    // True once a response (not an error) has been delivered.
    public boolean answered;
    public final ArrayList<String> markers = new ArrayList<>();

    public NetworkRequest(String method, String url, String body, Map<String, String> headers,
            Consumer<Object> listener, ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.errorCallback = errorCallback;
    }

    public void markDelivered() {
        addMarker("delivered");
    }

    public void deliverResponse(Object response) {
        answered = true;
        listener.accept(response);
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String marker) {
        addMarker(marker);
        Timber.d(method + " " + url + " " + markers);
    }
}
