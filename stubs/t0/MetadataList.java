// Stand-in for emoji2 MetadataList: the FlatBuffers root table of the emoji metadata.
package t0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList extends Table {
    public MetadataList(ByteBuffer bb) {
        super(bb.order(ByteOrder.LITTLE_ENDIAN).getInt(bb.position()) + bb.position(), bb);
    }
}
