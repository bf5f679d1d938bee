package collection.linked;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import collection.linked.c_2;
import collection.linked.f_2;

// Entries are linked forward through p and backward through q.
public class EntryChain implements Iterable {
    public c_2 head;
    public c_2 tail;
    /**
     * Weak keys let dropped iterators be collected without unregistering; only the keys are read.
     */
    public final WeakHashMap<f_2, Boolean> activeIterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Linear scan with equals on n; n must be non-null, and with duplicate keys the first entry
     * wins.
     */
    public c_2 findEntry(Object entryKey) {
        c_2 current = head;
        while (current != null) {
            if (!current.n.equals(entryKey)) {
                current = current.p;
            } else {
                return current;
            }
        }
        return null;
    }

    public Object removeEntry(Object key) {
        c_2 entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        // Iterators are told before the links change, because they read this entry's p and q.
        if (!activeIterators.isEmpty()) {
            for (f_2 iter : activeIterators.keySet()) {
                iter.a(entry);
            }
        }
        c_2 previous = entry.q;
        c_2 next = entry.p;
        if (previous != null) {
            previous.p = next;
        } else {
            head = next;
        }
        // entry.p is still next here; a null means the tail is removed.
        if (entry.p != null) {
            entry.p.q = previous;
        } else {
            tail = previous;
        }
        // Cleared so a removed entry no longer reaches back into the chain.
        entry.p = null;
        entry.q = null;
        return entry.o;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntryChain)) {
            return false;
        }
        EntryChain other = (EntryChain) o;
        // Sizes must match; entries are then compared in order, so equal entries in a different
        // order are unequal.
        if (size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator iterator2 = other.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            // Entries must implement Map.Entry, or this cast throws.
            Map.Entry entry = (Map.Entry) iterator.next();
            Object next = iterator2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !iterator.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext()) {
            // A sum ignores order, which stays consistent with the stricter equals.
            h += ((Map.Entry) i.next()).hashCode();
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        // Each call registers a new iterator for removal notices until it is collected.
        DirectionalEntryIterator directionalEntryIterator = new DirectionalEntryIterator(head, tail, 0);
        activeIterators.put(directionalEntryIterator, Boolean.FALSE);
        return directionalEntryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
