package collection.linked;

// Told of an entry before it is unlinked.
public interface f_2 {
    void a(c_2 entry);
}
