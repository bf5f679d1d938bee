// Stand-in for the GMS fused-location status callback: the task to complete and the cancel hook.
package q3;

public class k_2 {
    public final z3.j_2 a;
    public final i7.LocationDao b;

    public k_2(z3.j_2 a, i7.LocationDao b) {
        this.a = a;
        this.b = b;
    }
}
