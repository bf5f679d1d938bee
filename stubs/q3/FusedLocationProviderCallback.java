// Stand-in for the GMS fused-location status callback: the task to complete and the cancel hook.
package q3;

public class FusedLocationProviderCallback {
    public final z3.j_2 taskSource;
    public final i7.UnregisterListenerAction onCancel;

    public FusedLocationProviderCallback(z3.j_2 a, i7.UnregisterListenerAction b) {
        this.taskSource = a;
        this.onCancel = b;
    }
}
