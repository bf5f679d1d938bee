// Stand-in for GMS ListenerHolder: the key of its listener (listenerKey is null once cleared).
package z2;

public class ListenerHolder {
    public volatile ListenerKey listenerKey;

    public ListenerHolder(Object listener, String type) {
        listenerKey = new ListenerKey(listener, type);
    }
}
