// Stand-in for Volley's Response.ErrorListener: the error listener a request carries.
package b2;

public interface ErrorCallback {
}
