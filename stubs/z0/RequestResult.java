// Stand-in for Volley's Response: a request's result, or its error.
package z0;

import b2.RequestError;

public final class RequestResult {
    public Object result;
    public RequestError error;
    public boolean intermediate;
}
