package collection.linked;

import collection.linked.c_2;

/**
 * Direction 0 walks head to tail through p; any other value walks tail to head through q.
 */
public final class DirectionalEntryIterator extends BaseEntryIterator {
    public final int direction;

    public DirectionalEntryIterator(c_2 start, c_2 end, int direction) {
        super(start, end);
        this.direction = direction;
    }
}
