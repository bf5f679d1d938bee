package collection.linked;

// Told of an entry before it is unlinked.
public interface EntryRemovalListener {
    void beforeRemove(ChainEntry entry);
}
