// Stand-in for Volley's VolleyError: why a request failed.
package b2;

public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
