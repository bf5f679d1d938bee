// Stand-in for ConstraintLayout Pools.SimplePool: a fixed-size slot array.
package p;

public class SimplePool {
    public final Object[] pool;

    public SimplePool(int maxPoolSize, int kind) {
        pool = new Object[maxPoolSize];
    }
}
