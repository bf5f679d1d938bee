package collection.linked;

import java.util.Iterator;

import collection.linked.ChainEntry;
import collection.linked.EntryRemovalListener;

/**
 * Walks from head through next; if the current entry is removed, beforeRemove() steps back to its previous.
 */
public final class ForwardEntryIterator implements Iterator, EntryRemovalListener {
    public boolean atStart;
    public final EntryChain list;
    public ChainEntry current;

    public ForwardEntryIterator(EntryChain list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void beforeRemove(ChainEntry entry) {
        if (entry == current) {
            current = current.previous;
            // Removing the head while it is current returns to the start state, so next() reads
            // the new head.
            atStart = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (atStart) return list.head != null;
        return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        ChainEntry next;
        if (atStart) {
            atStart = false;
            next = list.head;
        } else {
            next = current != null ? current.next : null;
        }
        current = next;
        return current;
    }
}
