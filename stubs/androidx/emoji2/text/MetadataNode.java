// Stand-in for emoji2 MetadataRepo.Node: a code-point trie holding an emoji at its last node.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiMetadata data;

    public MetadataNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public void put(EmojiMetadata data, int start, int end) {
        int codePoint = data.getCodepointAt(start);
        MetadataNode node = children.get(codePoint);
        if (node == null) {
            children.put(codePoint, node = new MetadataNode(1));
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
