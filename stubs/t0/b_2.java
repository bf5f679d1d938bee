// Stand-in for emoji2 MetadataList: the FlatBuffers root table of the emoji metadata.
package t0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class b_2 extends c_2 {
    public b_2(ByteBuffer bb) {
        super(bb.order(ByteOrder.LITTLE_ENDIAN).getInt(bb.position()) + bb.position(), bb);
    }
}
