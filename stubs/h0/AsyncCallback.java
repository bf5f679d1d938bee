// Stand-in for AndroidX core's Consumer type of an async reply; TaskRunner only casts it.
package h0;

public interface AsyncCallback {
}
