// Stand-in for emoji2 EmojiMetadata: entry `index` of the repository's metadata list.
package androidx.emoji2.text;

import app.messaging.MessagingHelper;
import t0.b_2;
import t0.c_2;

public class q {
    final MessagingHelper repo;
    final int index;

    public q(MessagingHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The item table: element `index` of the vector in the root's field 1 (slot 6).
    public c_2 c() {
        b_2 root = (b_2) repo.database;
        int e = root.v(6) + 4 * index;
        return new c_2(e + root.b.getInt(e), root.b);
    }

    // Number of code points (item field 6, slot 16).
    public int b() {
        c_2 t = c();
        return t.a(16) == 0 ? 0 : t.b.getInt(t.v(16) - 4);
    }

    public int a(int i) {
        c_2 t = c();
        return t.b.getInt(t.v(16) + 4 * i);
    }
}
