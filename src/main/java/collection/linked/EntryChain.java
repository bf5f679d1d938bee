package collection.linked;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import collection.linked.ChainEntry;
import collection.linked.EntryRemovalListener;

// Entries are linked forward through next and backward through previous.
public class EntryChain implements Iterable {
    public ChainEntry head;
    public ChainEntry tail;
    /**
     * Weak keys let dropped iterators be collected without unregistering; only the keys are read.
     */
    public final WeakHashMap<EntryRemovalListener, Boolean> activeIterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Linear scan with equals on key; key must be non-null, and with duplicate keys the first entry
     * wins.
     */
    public ChainEntry findEntry(Object entryKey) {
        ChainEntry current = head;
        while (current != null) {
            if (!current.key.equals(entryKey)) {
                current = current.next;
            } else {
                return current;
            }
        }
        return null;
    }

    public Object removeEntry(Object key) {
        ChainEntry entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        // Iterators are told before the links change, because they read this entry's next and previous.
        if (!activeIterators.isEmpty()) {
            for (EntryRemovalListener iter : activeIterators.keySet()) {
                iter.beforeRemove(entry);
            }
        }
        ChainEntry previous = entry.previous;
        ChainEntry next = entry.next;
        if (previous != null) {
            previous.next = next;
        } else {
            head = next;
        }
        // entry.next is still set here; a null means the tail is removed.
        if (entry.next != null) {
            entry.next.previous = previous;
        } else {
            tail = previous;
        }
        // Cleared so a removed entry no longer reaches back into the chain.
        entry.next = null;
        entry.previous = null;
        return entry.value;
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
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            // Entries must implement Map.Entry, or this cast throws.
            Map.Entry entry = (Map.Entry) iterator.next();
            Object otherEntry = otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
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
