package collection.linked;

import java.util.Iterator;

import collection.linked.c_2;
import collection.linked.f_2;

/**
 * Walks from head through p; if the current entry is removed, a() steps back to its q.
 */
public final class ForwardEntryIterator implements Iterator, f_2 {
    public boolean atStart;
    public final EntryChain list;
    public c_2 current;

    public ForwardEntryIterator(EntryChain list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void a(c_2 entry) {
        if (entry == current) {
            current = current.q;
            // Removing the head while it is current returns to the start state, so next() reads
            // the new head.
            atStart = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (atStart) return list.head != null;
        return current != null && current.p != null;
    }

    @Override
    public final Object next() {
        c_2 next;
        if (atStart) {
            atStart = false;
            next = list.head;
        } else {
            next = current != null ? current.p : null;
        }
        current = next;
        return current;
    }
}
