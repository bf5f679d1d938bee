// Stand-in for GMS ListenerHolder: the listener and its key (c is null once cleared).
package z2;

public class k_2 {
    public final Object a;
    public volatile i_2 c;

    public k_2(Object listener, String type) {
        a = listener;
        c = new i_2(listener, type);
    }
}
