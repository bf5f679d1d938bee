package collection.linked;

import java.util.HashMap;

import collection.linked.ChainEntry;

/**
 * Adds a hash index for constant-time lookups while the chain keeps insertion order.
 */
public final class InsertionOrderMap extends EntryChain {
    public final HashMap<Object, ChainEntry> entryIndex = new HashMap<>();

    @Override
    public final ChainEntry findEntry(Object entryKey) {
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
     * Keeps an existing value unchanged; null means a new tail entry was added, or the key already
     * held null.
     */
    public final Object getOrPut(Object key, Object value) {
        ChainEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        ChainEntry newEntry = new ChainEntry(key, value);
        size++;

        ChainEntry tail = this.tail;
        if (tail == null) {
            head = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.previous = tail;
        }
        this.tail = newEntry;
        entryIndex.put(key, newEntry);
        return null;
    }
}
