// Stand-in for transport-runtime EventStore.
package q2;

public interface EventStore {
}
