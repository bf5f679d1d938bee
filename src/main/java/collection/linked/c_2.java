package collection.linked;

import java.util.Map;
import java.util.Objects;

// Entry of the chain: n key, o value, p next, q previous.
public class c_2 implements Map.Entry {
    public final Object n;
    public Object o;
    public c_2 p;
    public c_2 q;

    public c_2(Object key, Object value) {
        this.n = key;
        this.o = value;
    }

    @Override
    public Object getKey() {
        return n;
    }

    @Override
    public Object getValue() {
        return o;
    }

    @Override
    public Object setValue(Object value) {
        Object old = o;
        o = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) other;
        return n.equals(e.getKey()) && Objects.equals(o, e.getValue());
    }

    @Override
    public int hashCode() {
        return n.hashCode() ^ Objects.hashCode(o);
    }

    @Override
    public String toString() {
        return n + "=" + o;
    }
}
