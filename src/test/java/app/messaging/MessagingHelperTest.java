package app.messaging;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import androidx.emoji2.text.MetadataNode;
import com.google.android.gms.internal.measurement.*;
import java.nio.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MessagingHelperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    // FlatBuffer: root field 1 holds one item (field 0 id, field 6 code points)
    private static t0.MetadataList metadata(int id, int... codePoints) {
        ByteBuffer b = ByteBuffer.allocate(99).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 12).putShort(4, (short) 8).putShort(10, (short) 4).putInt(12, 8).putInt(16, 4).putInt(20, 1).putInt(24, 24);
        b.putShort(28, (short) 18).putShort(32, (short) 4).putShort(44, (short) 8).putInt(48, 20).putInt(52, id).putInt(56, 4).putInt(60, codePoints.length);
        for (int i = 0; i < codePoints.length; i++) {
            b.putInt(64 + 4 * i, codePoints[i]);
        }
        return new t0.MetadataList(b);
    }

    @Test
    public void emojiIndex() {
        var repo = new MessagingHelper(Typeface.DEFAULT, metadata(0x1F46A, 0x1F468, 0x200D, 0x1F469));
        assertEquals("\uD83D\uDC6A", new String((char[]) repo.handler));
        assertEquals(3, ((MetadataNode) repo.pool).children.get(0x1F468).children.get(0x200D).children.get(0x1F469).data.getCodepointsLength());
        assertThrows(IllegalArgumentException.class, () -> new MessagingHelper(Typeface.DEFAULT, metadata(0x1F600)));
    }

    @Test
    public void actorOfferAndDrain() {
        List<Runnable> tasks = new ArrayList<>();
        e8.JobSupport job = new e8.JobSupport(tasks::add), ended = new e8.JobSupport(null);
        List<p0.Message> consumed = new ArrayList<>(), undelivered = new ArrayList<>();
        var actor = new MessagingHelper(() -> job, (m, c) -> undelivered.add(m), consumed::add);
        p0.Message a = new p0.Message(), b = new p0.Message();
        actor.offerAndDrain(a);
        actor.offerAndDrain(b);
        assertEquals(1, tasks.size()); // one launch for both
        tasks.get(0).run();
        assertEquals(asList(a, b), consumed);
        actor.offerAndDrain(b);
        var cause = new IllegalStateException();
        job.complete(cause);
        assertEquals(asList(b), undelivered);
        assertSame(cause, assertThrows(Exception.class, () -> actor.offerAndDrain(a)));
        ended.complete(null); // no cause
        assertEquals("Channel was closed", assertThrows(kotlinx.coroutines.channels.ClosedSendChannelException.class, () -> new MessagingHelper(() -> ended, null, null).offerAndDrain(a)).getMessage());
    }

    @Test
    public void construct() {
        assertEquals(0, ((Date) new MessagingHelper(null, Date.class, Date.class).construct()).getTime()); // Date() never ran
        assertTrue(assertThrows(RuntimeException.class, () -> new MessagingHelper(null, Runnable.class, Runnable.class).construct())
                .getMessage().contains(" for interface java.lang.Runnable."));
    }

    @Test
    public void progressDao() throws Exception {
        var db = new androidx.work.impl.WorkDatabase(ctx);
        var sql = db.getWritableDatabase();
        sql.execSQL("INSERT INTO WorkProgress VALUES ('a', 0), ('b', 0), (NULL, 0)");
        var dao = new MessagingHelper(db);
        Callable<Long> rows = () -> android.database.DatabaseUtils.queryNumEntries(sql, "WorkProgress");
        assertEquals(asList(3L, 2L, 0L), Executors.newSingleThreadExecutor().submit(() -> {
            dao.deleteByKey(null); // a NULL key matches no row
            long n = rows.call();
            dao.deleteByKey("a");
            long k = rows.call();
            dao.deleteAll();
            return asList(n, k, rows.call());
        }).get());
    }

    @Test
    public void createOpenHelper() throws Exception {
        var seed = Files.write(ctx.getCacheDir().toPath().resolve("s"), new byte[] {42}).toFile();
        c1.SupportSQLiteOpenHelper plain = new c1.SupportSQLiteOpenHelper() {
            public String getDatabaseName() {
                return "copy.db";
            }

            public SQLiteDatabase getWritableDatabase() {
                return null;
            }
        };
        new MessagingHelper(null, seed, null, (c1.OpenHelperFactory) c -> plain).createOpenHelper(new c1.OpenHelperConfiguration(ctx, new c1.OpenCallback(1))).getWritableDatabase();
        assertArrayEquals(new byte[] {42}, Files.readAllBytes(ctx.getDatabasePath("copy.db").toPath()));
    }

    @Test
    public void valueBuilders() {
        var t = new MessagingHelper(new Exception("out", new Error("in")), s -> Arrays.copyOf(s, 1));
        var in = (MessagingHelper) t.queue;
        assertEquals(asList("out", "java.lang.Exception", 1, "in", null), asList(t.database, t.handler, ((Object[]) t.pool).length, in.database, in.queue));
        var image = new MessagingHelper("libc.so", 4096L, 128L, null).build();
        assertEquals(asList(4096L, 128L, "libc.so", null), asList(image.baseAddress, image.size, image.name, image.uuid));
        assertEquals("Missing required properties: baseAddress size name",
                assertThrows(IllegalStateException.class, () -> new MessagingHelper(null, null, null, "id").build()).getMessage());
        var store = new q2.EventStore() { };
        var s = (p2.JobInfoScheduler) new MessagingHelper((javax.inject.Provider) () -> ctx, (javax.inject.Provider) () -> store, (javax.inject.Provider) () -> null, (javax.inject.Provider) () -> null).get();
        assertEquals(asList(ctx, store), asList(s.context, s.eventStore));
    }

    @Test
    public void permissionChecksAreCached() {
        var starter = new MessagingHelper(0);
        var app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        for (int round = 0; round < 2; round++) { // later grants are not seen
            assertFalse(starter.hasWakeLockPermission(ctx));
            assertTrue(starter.hasNetworkStatePermission(ctx));
            app.grantPermissions("android.permission.WAKE_LOCK");
            app.denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        }
    }

    @Test
    public void dispatchRequest() {
        List<n3.LocationRequestUpdateData> sent = new ArrayList<>();
        var client = new n3.LocationClientImpl(sent::add);
        var holder = new z2.ListenerHolder(ctx, "L");
        var call = new MessagingHelper(null, null, holder, null);
        call.dispatchRequest(client, null);
        call.dispatchRequest(client, null);
        var first = sent.get(0);
        assertEquals(asList(1, holder, first.callbackTransport, "L@" + System.identityHashCode(ctx)), asList(first.operation, first.callbackTransport.listenerHolder, sent.get(1).callbackTransport, first.listenerId));
        holder.listenerKey = null; // cleared: nothing sent, the call fails
        assertThrows(RuntimeException.class, () -> call.dispatchRequest(client, null));
        assertEquals(2, sent.size());
    }

    @Test
    public void scriptScope() {
        var engine = new MessagingHelper(7);
        var scope = (v1.ScriptScope) engine.handler;
        assertSame(ScriptValue.UNDEFINED, engine.evaluateStatements(scope));
        assertEquals(35.0, ((NumberValue) engine.evaluateStatements(scope, new ScriptStatement("call", new ScriptStatement(new StringValue("require")), new ScriptStatement(new StringValue("internal.platform"))))).value, 0);
        assertEquals(2.0, ((NumberValue) engine.evaluateStatements(scope, new ScriptStatement("get", new ScriptStatement(new StringValue("runtime.counter"))))).value, 0);
    }

    @Test
    public void otherLayoutsAndRelease() {
        assertSame(MessagingHelper.getInstance(), MessagingHelper.getInstance());
        assertTrue(((ArrayDeque<?>) MessagingHelper.getInstance().queue).isEmpty());
        MessagingHelper cache = new MessagingHelper(1), manager = new MessagingHelper(9);
        assertEquals(asList(256, 32), asList(((p.SimplePool) cache.database).pool.length, ((p.SolverVariable[]) cache.queue).length));
        manager.release(); // no current snackbar record yet
        manager.pool = (Runnable) () -> manager.queue = "dismissed";
        manager.release();
        assertEquals("dismissed", manager.queue);
    }
}
