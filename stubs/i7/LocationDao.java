// Stand-in for the GMS location R8 lambda (kind 21: unregister the listener when cancelled).
package i7;

public class LocationDao {
    public final c3.c_2 client;
    public final q3.h_2 callback;
    public final z2.k_2 holder;
    public final int kind;

    public LocationDao(c3.c_2 client, q3.h_2 callback, z2.k_2 holder, int kind) {
        this.client = client;
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }
}
