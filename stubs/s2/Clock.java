// Stand-in for transport-runtime Clock.
package s2;

public interface Clock {
}
