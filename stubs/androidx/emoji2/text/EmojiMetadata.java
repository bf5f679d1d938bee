// Stand-in for emoji2 EmojiMetadata: entry `index` of the repository's metadata list.
package androidx.emoji2.text;

import app.messaging.MessagingHelper;
import t0.MetadataList;
import t0.Table;

public class EmojiMetadata {
    final MessagingHelper repo;
    final int index;

    public EmojiMetadata(MessagingHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The item table: element `index` of the vector in the root's field 1 (slot 6).
    public Table getMetadataItem() {
        MetadataList root = (MetadataList) repo.database;
        int e = root.vectorStart(6) + 4 * index;
        return new Table(e + root.buffer.getInt(e), root.buffer);
    }

    // Number of code points (item field 6, slot 16).
    public int getCodepointsLength() {
        Table t = getMetadataItem();
        return t.fieldOffset(16) == 0 ? 0 : t.buffer.getInt(t.vectorStart(16) - 4);
    }

    public int getCodepointAt(int i) {
        Table t = getMetadataItem();
        return t.buffer.getInt(t.vectorStart(16) + 4 * i);
    }
}
