// Stand-in for the GMS location service interface: takes location update requests.
package n3;

public interface e_2 {
    void B(n_2 data);
}
