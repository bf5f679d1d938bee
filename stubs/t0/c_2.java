// Stand-in for FlatBuffers Table: a table at position a of little-endian buffer b.
package t0;

import java.nio.ByteBuffer;

public class c_2 {
    public int a;
    public ByteBuffer b;

    public c_2(int a, ByteBuffer b) {
        this.a = a;
        this.b = b;
    }

    // Offset of the field at vtable slot o, 0 when absent.
    public int a(int o) {
        int vt = a - b.getInt(a);
        return o < b.getShort(vt) ? b.getShort(vt + o) : 0;
    }

    // Position of the first element of the vector in slot o (its length is the int before).
    public int v(int o) {
        int p = a + a(o);
        return p + b.getInt(p) + 4;
    }
}
