// Stand-in for an AndroidX ActivityResultContract (kind 2: start an activity for a result).
package app.contract;

public class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
