package collection.linked;

import java.util.Iterator;

import collection.linked.ChainEntry;
import collection.linked.EntryRemovalListener;

/**
 * Walks cursor to end inclusive; beforeRemove() runs before an entry is unlinked, so both can still step past
 * it.
 */
public abstract class BaseEntryIterator implements Iterator, EntryRemovalListener {
    public ChainEntry end;
    public ChainEntry cursor;

    public BaseEntryIterator(ChainEntry cursor, ChainEntry end) {
        this.end = end;
        this.cursor = cursor;
    }

    @Override
    public final void beforeRemove(ChainEntry entry) {
        // Removing the only remaining entry clears both, so hasNext turns false.
        if (end == entry && entry == cursor) {
            cursor = null;
            end = null;
        }

        if (end == entry) {
            ChainEntry newEnd;
            // direction 0 walks from head to tail, any other value from tail to head
            switch (((DirectionalEntryIterator) this).direction) {
                case 0:
                    newEnd = end.previous;
                    break;
                default:
                    newEnd = end.next;
                    break;
            }
            end = newEnd;
        }

        if (cursor == entry) {
            cursor = advance();
        }
    }


    public final ChainEntry advance() {
        // Reaching end stops the walk; null makes hasNext false.
        if (cursor == end || end == null) {
            return null;
        }
        // Every subclass must be a DirectionalEntryIterator, or this cast throws.
        switch (((DirectionalEntryIterator) this).direction) {
            case 0:
                return cursor.next;
            default:
                return cursor.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        ChainEntry cur = cursor;
        cursor = advance();
        return cur;
    }
}
