// Stand-in for emoji2 MetadataRepo.Node: a code-point trie holding an emoji at its last node.
package androidx.emoji2.text;

import android.util.SparseArray;

public class w_2 {
    public final SparseArray<w_2> c;
    public q d;

    public w_2(int defaultChildrenSize) {
        c = new SparseArray<>(defaultChildrenSize);
    }

    public void a(q data, int start, int end) {
        int codePoint = data.a(start);
        w_2 node = c.get(codePoint);
        if (node == null) {
            c.put(codePoint, node = new w_2(1));
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.d = data;
        }
    }
}
