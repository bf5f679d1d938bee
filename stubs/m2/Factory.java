// Stand-in for Dagger Factory: a Provider that creates its value.
package m2;

public interface Factory extends javax.inject.Provider {
}
