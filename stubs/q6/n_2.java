// Stand-in for Gson ObjectConstructor.
package q6;

public interface n_2 {
    Object construct();
}
