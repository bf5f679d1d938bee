// Stand-in for GMS LocationRequestUpdateData: what the service needs for one update request.
package n3;

public class n_2 {
    public final int a;
    public final m_2 b;
    public final Object c;
    public final h_2 d;
    public final Object e;
    public final q3.k_2 f;
    public final String g;

    public n_2(int operation, m_2 request, Object listener, h_2 callback, Object pendingIntent, q3.k_2 fused, String id) {
        a = operation;
        b = request;
        c = listener;
        d = callback;
        e = pendingIntent;
        f = fused;
        g = id;
    }
}
