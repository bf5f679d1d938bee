package collection.linked;

import collection.linked.ChainEntry;

/**
 * Direction 0 walks head to tail through next; any other value walks tail to head through previous.
 */
public final class DirectionalEntryIterator extends BaseEntryIterator {
    public final int direction;

    public DirectionalEntryIterator(ChainEntry start, ChainEntry end, int direction) {
        super(start, end);
        this.direction = direction;
    }
}
