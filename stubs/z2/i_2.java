// Stand-in for GMS ListenerHolder.ListenerKey: a listener (by identity) and its type name.
package z2;

public final class i_2 {
    public final Object a;
    public final String b;

    public i_2(Object a, String b) {
        this.a = a;
        this.b = b;
    }

    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a && ((i_2) o).b.equals(b);
    }

    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
