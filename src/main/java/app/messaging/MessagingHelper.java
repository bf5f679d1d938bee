package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.i3_2;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.wa;

import e8.e1_2;
import e8.v0_2;

import i7.LocationDao;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessagingHelper implements c1.c_2, m2.b_2, z2.n_2, q6.n_2 {
    public Object database;
    public Object handler;
    public Object pool;
    public Object queue;
    public static MessagingHelper instance;
    public static MessagingHelper alternateInstance;

    /**
     * Reads the count of the vector at field 6 of the metadata table; an absent field gives 0.
     * handler holds two chars per entry, so 3 entries need 6 chars, the widest a single code point
     * can take.
     */
    public MessagingHelper(Typeface typeface, t0.b_2 source) {
        queue = typeface;
        this.database = source;
        pool = new androidx.emoji2.text.w_2(1024);
        t0.c_2 reader = (t0.b_2) this.database;
        int offset = reader.a(6);
        int count;
        if (offset != 0) {
            int start = offset + reader.a;
            int listStart = reader.b.getInt(start) + start;
            count = reader.b.getInt(listStart);
        } else {
            count = 0;
        }
        handler = new char[count * 2];
        t0.c_2 reader2 = (t0.b_2) this.database;
        int offset2 = reader2.a(6);
        int count2;
        if (offset2 != 0) {
            int start2 = offset2 + reader2.a;
            int listStart2 = reader2.b.getInt(start2) + start2;
            count2 = reader2.b.getInt(listStart2);
        } else {
            count2 = 0;
        }
        // Each entry's code point (field 4, 0 when absent) is written at index i * 2. An entry
        // whose b() is not positive fails the length check before it is added to pool.
        for (int i = 0; i < count2; i++) {
            androidx.emoji2.text.q item = new androidx.emoji2.text.q(this, i);
            t0.c_2 itemReader = item.c();
            int codepointOffset = itemReader.a(4);
            Character.toChars(codepointOffset != 0 ? itemReader.b.getInt(codepointOffset + itemReader.a) : 0, (char[]) handler, i * 2);
            g3.a_2.c("invalid metadata codepoint length", item.b() > 0);
            ((androidx.emoji2.text.w_2) pool).a(item, 0, item.b() - 1);
        }
    }

    /**
     * The counter in queue starts at zero so that the first offered message launches the consumer.
     * When the scope's context has a v0_2 job, a completion handler is registered on it.
     */
    public MessagingHelper(final e8.z_2 parentJob, final p0.r_2 consumeMessage, final p0.t_2 handleProduceStateException) {
        final p0.s_2 onComplete = p0.s_2.p;
        this.database = parentJob;
        this.handler = handleProduceStateException;
        pool = new f8.n_2(null, 0);
        queue = new AtomicInteger(0);
        final v0_2 job = (v0_2) ((e8.z_2)this.database).d().i(g2.e_2.u);
        if (job != null) {
            final p0.l_2 completionHandler;
            completionHandler = new p0.l_2(0, this, onComplete, consumeMessage);
            ((e1_2) job).D(false, true, completionHandler);
        }
    }

    public MessagingHelper(final Object database, final Object handler, final Object pool, final Object queue) {
        this.database = database;
        this.handler = handler;
        this.pool = pool;
        this.queue = queue;
    }

    /**
     * Captures the message, class name and trimmed stack of t. The cause chain is copied
     * recursively, so queue is null only for the last throwable in the chain.
     */
    public MessagingHelper(final Throwable t, final s5.a_2 trimmingStrategy) {
        this.database = t.getLocalizedMessage();
        this.handler = t.getClass().getName();
        this.pool = trimmingStrategy.b(t.getStackTrace());
        final Throwable cause = t.getCause();
        this.queue = ((cause != null) ? new MessagingHelper(cause, trimmingStrategy) : null);
    }

    public MessagingHelper(z0.z_2 database) {
        this.database = database;
        handler = new x1.b_2(this, database, 4);
        pool = new x1.h_2(database, 0);
        queue = new x1.h_2(database, 1);
    }

    /**
     * Any value other than 1, 7 or 9 sets only queue to an empty deque. Case 11 leaves all four
     * fields null.
     */
    public MessagingHelper(final int n) {
        switch (n) {
            default: {
                this.database = null;
                this.handler = null;
                this.pool = null;
                this.queue = new ArrayDeque<>();
                break;
            }
            // Sets up a root scope holding "require" over a module registry that already contains
            // "internal.platform", plus a "runtime.counter" starting at 0.0.
            case 7: {
                a3.u_2 evaluator = new a3.u_2(1);
                this.database = evaluator;
                v1.h_2 rootScope = new v1.h_2((v1.h_2) null, evaluator);
                this.pool = rootScope;
                this.handler = rootScope.o();
                y1.h_2 modules;
                modules = new y1.h_2(13);
                this.queue = modules;
                ((v1.h_2)this.pool).u("require", new wa(modules));
                final y1.h_2 registry = (y1.h_2)this.queue;
                final f1_2 platform;
                platform = f1_2.a;
                ((Map) registry.n).put("internal.platform", platform);
                ((v1.h_2)this.pool).u("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                break;
            }
            case 1: {
                this.database = new p.e_2(256, 0);
                this.handler = new p.e_2(256, 0);
                this.pool = new p.e_2(256, 0);
                this.queue = new p.i_2[32];
                break;
            }
            case 9: {
                this.database = new Object();
                final Handler handler = new Handler(Looper.getMainLooper(), new w2.g_2(2, this));
                this.handler = handler;
                break;
            }
            case 11: {}
        }
    }

    /**
     * Created lazily with the default layout, so the shared instance holds only an empty deque.
     */
    public static synchronized MessagingHelper getInstance() {
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = new MessagingHelper(0);
        }
        return MessagingHelper.instance;
    }

    @Override
    public final void dispatchRequest(final a3.j_2 anyClient, final Object result) {
        final c3.c_2 request = (c3.c_2) this.database;
        final q3.h_2 callback = (q3.h_2) this.handler;
        final z2.k_2 listenerHolder = (z2.k_2) this.pool;
        final n3.m_2 serviceRequest = (n3.m_2) this.queue;
        final n3.l_2 client = (n3.l_2)anyClient;
        final z3.j_2 taskSource;
        taskSource = (z3.j_2)result;
        final q3.k_2 resultCallback = new q3.k_2(taskSource, new LocationDao(request, callback, listenerHolder, 21));
        client.getClass();
        final z2.i_2 listenerKey = listenerHolder.c;
        // Without a listener key no request is sent, and the call fails.
        if (listenerKey == null) {
            throw new RuntimeException();
        }
        else {
            // Both locks are held, so finding or creating the transport for a key and sending the
            // request happen as one step. Each key then reuses a single transport.
            synchronized (client) {
                n3.h_2 transport;
                synchronized (client.B) {
                    transport = (n3.h_2) client.B.get(listenerKey);
                    if (transport == null) {
                        transport = new n3.h_2(listenerHolder);
                        client.B.put(listenerKey, transport);
                    }
                }
                ((n3.e_2) client.p()).B(new n3.n_2(1, serviceRequest, null, transport, null, resultCallback, listenerKey.b + "@" + System.identityHashCode(listenerKey.a)));
            }
        }
    }

    /**
     * Chooses a way to allocate instances of clazz without running any constructor, trying each
     * mechanism in turn and keeping the first that resolves. The result is stored in database and
     * used by construct().
     */
    public MessagingHelper(final a3.u_2 creator, final Class<?> clazz, final Type type) {
        this.queue = creator;
        this.handler = clazz;
        this.pool = type;
        // Use the first mechanism available for allocating objects without running a constructor.
        UidResolver allocator;
        try {
            final Class<?> forName = Class.forName("sun.misc.Unsafe");
            final Field declaredField = forName.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            final Object value = declaredField.get(null);
            final Method method = forName.getMethod("allocateInstance", Class.class);
            allocator = new q6.o_2(method, value);
        }
        catch (Exception ex) {
            // Reached only when the sun.misc.Unsafe lookup throws. The constructor id of Object is
            // fetched once here and reused for every later allocation.
            try {
                final Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                final int intValue = (int)declaredMethod.invoke(null, new Object[] { Object.class });
                final Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                allocator = new q6.p_2(intValue, declaredMethod2);
            }
            catch (Exception ex2) {
                // Reached only when both earlier lookups fail. If this one fails too, q6.r_2
                // becomes the allocator.
                try {
                    final Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    allocator = new q6.q(declaredMethod3);
                }
                catch (Exception ex3) {
                    allocator = new q6.r_2();
                }
            }
        }
        this.database = allocator;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Names every missing required property in one message, for example " baseAddress size" when
     * handler and pool are both null. queue is optional and may stay null.
     */
    public final m5.j0_2 build() {
        String missing = "";
        if (this.handler == null) {
            missing = " baseAddress";
        }
        String withSize = missing;
        if (this.pool == null) {
            withSize = missing.concat(" size");
        }
        String withName = withSize;
        if (this.database == null) {
            withName = i3_2.f(withSize, " name");
        }
        if (!withName.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(withName));
        }
        return new m5.j0_2((Long)this.handler, (Long)this.pool, (String)this.database, (String)this.queue);
    }

    @Override
    public final c1.d_2 createOpenHelper(final c1.b_2 configuration) {
        return new z0.e0_2(configuration.a, (String)this.database, (File)this.handler, (Callable)this.pool, configuration.c.a, ((c1.c_2)this.queue).createOpenHelper(configuration));
    }

    /**
     * The statement is acquired before the transaction begins. It is released in finally, even
     * when execution throws.
     */
    public final void deleteAll() {
        ((z0.z_2)this.database).b();
        final c1.g_2 statement = ((z0.f0_2)this.queue).a();
        ((z0.z_2)this.database).c();
        try {
            statement.k();
            ((z0.z_2)this.database).l();
        }
        finally {
            ((z0.z_2)this.database).i();
            ((z0.f0_2)this.queue).c(statement);
        }
    }

    public final void deleteByKey(final String key) {
        ((z0.z_2)this.database).b();
        final c1.g_2 statement = ((z0.f0_2)this.pool).a();
        // A null key is bound as SQL NULL at parameter 1 instead of being passed as a string.
        if (key == null) {
            statement.p(1);
        }
        else {
            statement.q(key, 1);
        }
        ((z0.z_2)this.database).c();
        try {
            statement.k();
            ((z0.z_2)this.database).l();
        }
        finally {
            ((z0.z_2)this.database).i();
            ((z0.f0_2)this.pool).c(statement);
        }
    }

    @Override
    public final Object get() {
        final Context context = (Context)((l7.a_2)this.database).get();
        final q2.d_2 eventStore = (q2.d_2)((l7.a_2)this.handler).get();
        final p2.b_2 schedulerConfig = (p2.b_2)((l7.a_2)this.pool).get();
        // Resolved but not passed on to the scheduler.
        final s2.a_2 clock = (s2.a_2)((l7.a_2)this.queue).get();
        return new p2.d_2(context, eventStore, schedulerConfig);
    }

    /**
     * The permission check runs once; its result is cached in pool. A failed check only queries
     * the log level and does not change the result.
     */
    public final boolean hasNetworkStatePermission(final Context context) {
        if ((Boolean)this.pool == null) {
            this.pool = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!(Boolean)this.pool) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return (Boolean)this.pool;
    }

    /**
     * The result is cached in handler on first call, just as the network check caches its result
     * in pool.
     */
    public final boolean hasWakeLockPermission(final Context context) {
        if ((Boolean)this.handler == null) {
            this.handler = (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!(Boolean)this.handler) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return (Boolean)this.handler;
    }

    /**
     * Any exception from the allocator is wrapped in a RuntimeException naming pool, the Type
     * given to the constructor, rather than the raw Class.
     */
    @Override
    public final Object construct() {
        try {
            return ((UidResolver)this.database).D((Class)this.handler);
        }
        catch (Exception ex) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.pool + ". Registering an InstanceCreator with Gson for this type may fix this problem.", ex);
        }
    }

    /**
     * Tries to send message into the channel held in pool without suspending. The consumer is
     * started only when the counter in queue moves from zero. Any failure, including a closed
     * channel, is rethrown as is.
     */
    public final void offerAndDrain(final p0.p_2 message) {
        try {
            final f8.g_2 channel = (f8.g_2)(f8.h_2)this.pool;
            final Object sendResult = channel.e(message);
            Object channelResult;
            // e8.b0_2.i marks a send that was accepted.
            if (sendResult == e8.b0_2.i) {
                channelResult = m7.h_2.a;
            } else if (sendResult == e8.b0_2.j) {
                final f8.l_2 closed = channel.c();
                if (closed == null) {
                    channelResult = f8.k_2.b;
                } else {
                    f8.g_2.d(closed);
                    final Throwable closeCause = closed.q;
                    // A channel closed with no cause is reported with a generic "Channel was
                    // closed" exception, so a failure always carries a throwable.
                    final Throwable failure = closeCause == null ? new z3.b_2("Channel was closed") : closeCause;
                    channelResult = new f8.i_2(failure);
                }
            } else {
                // Any other reply must be the closed marker. Anything else breaks the send
                // contract and is reported as an illegal state.
                if (!(sendResult instanceof f8.l_2)) {
                    throw new IllegalStateException(("trySend returned " + sendResult).toString());
                }
                final f8.l_2 closed = (f8.l_2)sendResult;
                f8.g_2.d(closed);
                final Throwable closeCause = closed.q;
                final Throwable failure = closeCause == null ? new z3.b_2("Channel was closed") : closeCause;
                channelResult = new f8.i_2(failure);
            }
            if (channelResult instanceof f8.i_2) {
                final Throwable cause = ((f8.i_2)channelResult).a;
                throw cause == null ? new z3.b_2("Channel was closed normally") : cause;
            }
            // f8.j_2 is a result that is neither a success nor a closure, and it is treated as an
            // illegal state.
            if (channelResult instanceof f8.j_2) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the first pending message starts the consumer.
            if (((AtomicInteger)this.queue).getAndIncrement() == 0) {
                UidResolver.C((e8.z_2)this.database, new p0.m_2(this, null));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void release() {
        synchronized (this.database) {
            i3_2.m(this.pool);
        }
    }

    /**
     * Returns the result of the last statement, or o_2.a when there are none. Results of type p_2
     * or n_2 are evaluated again against scope.
     */
    public final com.google.android.gms.internal.measurement.o_2 evaluateStatements(final v1.h_2 scope, final g3_2... statements) {
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.a;
        for (int length = statements.length, i = 0; i < length; ++i) {
            final g3_2 statement = statements[i];
            result = com.google.android.gms.internal.measurement.i_2.K(statement);
            com.google.android.gms.internal.measurement.i_2.l0((v1.h_2)this.pool);
            if (result instanceof com.google.android.gms.internal.measurement.p_2 || result instanceof com.google.android.gms.internal.measurement.n_2) {
                result = ((a3.u_2)this.database).p(scope, result);
            }
        }
        return result;
    }
}
