// Stand-in for Dagger Factory: a Provider that creates its value.
package m2;

public interface b_2 extends l7.a_2 {
}
