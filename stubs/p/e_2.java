// Stand-in for ConstraintLayout Pools.SimplePool: a fixed-size slot array.
package p;

public class e_2 {
    public final Object[] a;

    public e_2(int maxPoolSize, int kind) {
        a = new Object[maxPoolSize];
    }
}
