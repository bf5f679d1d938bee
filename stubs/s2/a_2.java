// Stand-in for transport-runtime Clock.
package s2;

public interface a_2 {
}
