// Stand-in for GMS ListenerHolder: the key of its listener (c is null once cleared).
package z2;

public class k_2 {
    public volatile i_2 c;

    public k_2(Object listener, String type) {
        c = new i_2(listener, type);
    }
}
