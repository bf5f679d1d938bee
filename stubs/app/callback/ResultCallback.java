// Stand-in for an AndroidX ActivityResultCallback (kind 7: MainActivity's result handler).
package app.callback;

public class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
