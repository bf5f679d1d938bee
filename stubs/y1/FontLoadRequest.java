// Stand-in for AndroidX core's font-request callback holder: the callback a loaded Typeface goes to.
package y1;

public class FontLoadRequest {
    public final Object target;

    public FontLoadRequest(Object target) {
        this.target = target;
    }
}
