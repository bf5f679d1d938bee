package collection.linked;

import java.util.HashMap;

import collection.linked.c_2;

/**
 * Adds a hash index for constant-time lookups while the chain keeps insertion order.
 */
public final class InsertionOrderMap extends EntryChain {
    public final HashMap<Object, c_2> entryIndex = new HashMap<>();

    @Override
    public final c_2 findEntry(Object entryKey) {
        return entryIndex.get(entryKey);
    }

    @Override
    public final Object removeEntry(Object entryKey) {
        Object removedVal = super.removeEntry(entryKey);
        // Removed from the index only after super.removeEntry, whose findEntry call must still
        // find the entry.
        entryIndex.remove(entryKey);
        return removedVal;
    }

    /**
     * Keeps an existing o unchanged; null means a new tail entry was added, or the key already
     * held null.
     */
    public final Object getOrPut(Object k, Object v) {
        c_2 existing = findEntry(k);
        if (existing != null) {
            return existing.o;
        }
        HashMap<Object, c_2> index = entryIndex;

        c_2 newEntry = new c_2(k, v);
        size++;

        c_2 tail = this.tail;
        if (tail == null) {
            head = newEntry;
        } else {
            tail.p = newEntry;
            newEntry.q = tail;
        }
        this.tail = newEntry;
        index.put(k, newEntry);
        return null;
    }
}
