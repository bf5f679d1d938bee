package collection.linked;

import java.util.Iterator;

import collection.linked.c_2;
import collection.linked.f_2;

/**
 * Walks cursor to end inclusive; a() runs before an entry is unlinked, so both can still step past
 * it.
 */
public abstract class BaseEntryIterator implements Iterator, f_2 {
    public c_2 end;
    public c_2 cursor;

    public BaseEntryIterator(c_2 cursor, c_2 end) {
        this.end = end;
        this.cursor = cursor;
    }

    @Override
    public final void a(c_2 entry) {
        // Removing the only remaining entry clears both, so hasNext turns false.
        if (end == entry && entry == cursor) {
            cursor = null;
            end = null;
        }

        if (end == entry) {
            c_2 entry2;
            // direction 0 walks from head to tail, any other value from tail to head
            switch (((DirectionalEntryIterator) this).direction) {
                case 0:
                    entry2 = end.q;
                    break;
                default:
                    entry2 = end.p;
                    break;
            }
            end = entry2;
        }

        if (cursor == entry) {
            cursor = advance();
        }
    }


    public final c_2 advance() {
        // Reaching end stops the walk; null makes hasNext false.
        if (cursor == end || end == null) {
            return null;
        }
        // Every subclass must be a DirectionalEntryIterator, or this cast throws.
        switch (((DirectionalEntryIterator) this).direction) {
            case 0:
                return cursor.p;
            default:
                return cursor.q;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        c_2 cur = cursor;
        cursor = advance();
        return cur;
    }
}
