// Stand-in for the GMS fused-location status callback: the task to complete and the cancel hook.
package q3;

public class FusedLocationProviderCallback {
    public final z3.CompletionSource taskSource;
    public final i7.UnregisterListenerAction onCancel;

    public FusedLocationProviderCallback(z3.CompletionSource taskSource, i7.UnregisterListenerAction onCancel) {
        this.taskSource = taskSource;
        this.onCancel = onCancel;
    }
}
