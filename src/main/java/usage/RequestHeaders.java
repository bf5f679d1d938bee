package usage;

import java.util.HashMap;

// The headers a request sends.
public final class RequestHeaders extends HashMap<String, String> {
    public RequestHeaders(Object owner, int kind) {
    }

    public void addHeader(String name, String value) {
        put(name, value);
    }
}
