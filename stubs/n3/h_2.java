// Stand-in for the GMS location-callback transport bound to a listener holder.
package n3;

public class h_2 {
    public final z2.k_2 a;

    public h_2(z2.k_2 a) {
        this.a = a;
    }
}
