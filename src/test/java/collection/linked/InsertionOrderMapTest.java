package collection.linked;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;

public class InsertionOrderMapTest {
    private static InsertionOrderMap map(String keys) {
        InsertionOrderMap m = new InsertionOrderMap();
        for (char k : keys.toCharArray()) m.getOrPut("" + k, k - 'a');
        return m;
    }

    private static String rest(Iterator it) {
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) sb.append(((ChainEntry) it.next()).key);
        return sb.toString();
    }

    @Test
    public void getOrPutKeepsOrderAndExistingValue() {
        InsertionOrderMap m = map("abc");
        assertNull(m.getOrPut("d", 3));
        assertEquals(0, m.getOrPut("a", 9));
        assertEquals("[a=0, b=1, c=2, d=3]", m.toString());
        assertEquals(1, m.findEntry("b").value);
        assertEquals(map("abcd"), m);
        assertEquals(map("abcd").hashCode(), m.hashCode());
        assertNotEquals(map("bacd"), m);
    }

    @Test
    public void removeEntryRelinksHeadMiddleAndTail() {
        InsertionOrderMap m = map("abcde");
        assertEquals(0, m.removeEntry("a"));
        assertEquals(2, m.removeEntry("c"));
        assertEquals(4, m.removeEntry("e"));
        assertNull(m.removeEntry("a"));
        assertEquals("bd", rest(m.iterator()));
        assertEquals("db", rest(new DirectionalEntryIterator(m.tail, m.head, 1)));
    }

    @Test
    public void iteratorsSurviveRemoval() {
        InsertionOrderMap m = map("abcd");
        Iterator it = m.iterator();
        it.next();
        m.removeEntry("b");
        m.removeEntry("d");
        assertEquals("c", rest(it));

        InsertionOrderMap o = map("a");
        Iterator oi = o.iterator();
        o.removeEntry("a");
        assertFalse(oi.hasNext());

        InsertionOrderMap r = map("abcd");
        DirectionalEntryIterator ri = new DirectionalEntryIterator(r.tail, r.head, 1);
        r.activeIterators.put(ri, false);
        ri.next();
        r.removeEntry("c");
        r.removeEntry("a");
        assertEquals("b", rest(ri));

        InsertionOrderMap g = map("abc");
        ForwardEntryIterator gi = new ForwardEntryIterator(g);
        g.activeIterators.put(gi, false);
        gi.next();
        g.removeEntry("a"); // current head: restarts at the new head
        assertEquals("bc", rest(gi));
    }
}
