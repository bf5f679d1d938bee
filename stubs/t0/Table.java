// Stand-in for FlatBuffers Table: a table at a position of a little-endian buffer.
package t0;

import java.nio.ByteBuffer;

public class Table {
    public int position;
    public ByteBuffer buffer;

    public Table(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    // Offset of the field at vtable slot o, 0 when absent.
    public int fieldOffset(int o) {
        int vt = position - buffer.getInt(position);
        return o < buffer.getShort(vt) ? buffer.getShort(vt + o) : 0;
    }

    // Position of the first element of the vector in slot o (its length is the int before).
    public int vectorStart(int o) {
        int p = position + fieldOffset(o);
        return p + buffer.getInt(p) + 4;
    }
}
