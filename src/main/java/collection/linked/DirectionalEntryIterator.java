package collection.linked;

import collection.linked.ChainEntry;

/**
 * Direction 0 walks head to tail through p; any other value walks tail to head through q.
 */
public final class DirectionalEntryIterator extends BaseEntryIterator {
    public final int direction;

    public DirectionalEntryIterator(ChainEntry start, ChainEntry end, int direction) {
        super(start, end);
        this.direction = direction;
    }
}
