// Stand-in for javax.inject.Provider (transport-runtime's copy).
package l7;

public interface a_2 {
    Object get();
}
