/*
 * Holds one of several unrelated objects in four untyped fields, and each constructor decides what
 * those fields mean. Depending on the constructor, an instance acts as an emoji metadata index
 * over a flat table, as a channel-backed message consumer, as a snapshot of a throwable chain, as
 * a set of prepared delete statements, or as a small script runtime. Through its interfaces it
 * also dispatches location updates, builds open helpers and scheduler objects, and creates objects
 * without calling their constructors. Each public method casts the fields to the types its own
 * constructor stored there. Calling a method on an instance built for another role fails with a
 * ClassCastException or a NullPointerException.
 */
package app.messaging;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.StaticHelpers;

import com.google.android.gms.internal.measurement.PlatformModuleFactory;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ScriptStatement;

import e8.Job;
import e8.JobSupport;

import i7.UnregisterListenerAction;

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

public final class MessagingHelper implements c1.OpenHelperFactory, m2.Factory, z2.RemoteCall, com.google.gson.internal.ObjectConstructor {
    /**
     * The roles of database, handler, pool and queue depend on which constructor ran, so any cast
     * a method makes must match the constructor that built the instance.
     */
    public Object database;
    public Object handler;
    public Object pool;
    public Object queue;
    /**
     * Set lazily by getInstance under the class lock.
     */
    public static MessagingHelper instance;
    public static MessagingHelper alternateInstance;

    /**
     * Builds the emoji index: queue holds the typeface, database holds the metadata list, handler
     * holds a char buffer of code points and pool holds the lookup tree.
     */
    public MessagingHelper(Typeface typeface, t0.MetadataList source) {
        queue = typeface;
        this.database = source;
        pool = new androidx.emoji2.text.MetadataNode(1024);
        t0.Table reader = (t0.MetadataList) this.database;
        // Reads field 6 as a FlatBuffers vector: the vtable offset is made absolute, the stored
        // relative offset is followed, and the first int there is the element count; an absent
        // field gives zero entries.
        int offset = reader.fieldOffset(6);
        int count;
        if (offset != 0) {
            int start = offset + reader.position;
            int listStart = reader.buffer.getInt(start) + start;
            count = reader.buffer.getInt(listStart);
        } else {
            count = 0;
        }
        // Two chars per entry, because Character.toChars writes a surrogate pair for a
        // supplementary code point. For example, with count 3 the buffer holds 6 chars and entry 1
        // writes to indexes 2 and 3.
        handler = new char[count * 2];
        // Each entry's code point (field 4, 0 when absent) is written at index i * 2. An entry
        // whose getCodepointsLength() is not positive fails the length check before it is added to pool.
        for (int i = 0; i < count; i++) {
            androidx.emoji2.text.EmojiMetadata item = new androidx.emoji2.text.EmojiMetadata(this, i);
            t0.Table itemReader = item.getMetadataItem();
            int codepointOffset = itemReader.fieldOffset(4);
            Character.toChars(codepointOffset != 0 ? itemReader.buffer.getInt(codepointOffset + itemReader.position) : 0, (char[]) handler, i * 2);
            g3.Preconditions.checkArgument("invalid metadata codepoint length", item.getCodepointsLength() > 0);
            ((androidx.emoji2.text.MetadataNode) pool).put(item, 0, item.getCodepointsLength() - 1);
        }
    }

    /**
     * The counter in queue starts at zero so that the first offered message launches the consumer.
     * When the scope's context has a Job, a completion handler is registered on it.
     */
    public MessagingHelper(final e8.CoroutineScope scope, final p0.UndeliveredMessageHandler onUndeliveredElement, final p0.MessageConsumer consumeMessage) {
        final p0.CompletionRecorder onComplete = p0.CompletionRecorder.INSTANCE;
        this.database = scope;
        this.handler = consumeMessage;
        pool = new f8.LinkedListChannel(null, 0);
        queue = new AtomicInteger(0);
        // The Job is looked up under its context key. A scope with no Job gets no completion
        // handler.
        final Job job = (Job) ((e8.CoroutineScope)this.database).getCoroutineContext().get(g2.JobKey.INSTANCE);
        if (job != null) {
            final p0.ActorCompletionHandler completionHandler = new p0.ActorCompletionHandler(0, this, onComplete, onUndeliveredElement);
            ((JobSupport) job).invokeOnCompletion(false, true, completionHandler);
        }
    }

    /**
     * Stores the four objects as given. dispatchRequest, build, createOpenHelper and get then read
     * them in their own roles.
     */
    public MessagingHelper(final Object database, final Object handler, final Object pool, final Object queue) {
        this.database = database;
        this.handler = handler;
        this.pool = pool;
        this.queue = queue;
    }

    /**
     * Captures the message, class name and trimmed stack trace, then recurses on the cause. queue
     * therefore links to the cause's snapshot and is null at the end of the chain.
     */
    public MessagingHelper(final Throwable t, final s5.StackTraceTrimmingStrategy trimmingStrategy) {
        this.database = t.getLocalizedMessage();
        this.handler = t.getClass().getName();
        this.pool = trimmingStrategy.getTrimmedStackTrace(t.getStackTrace());
        final Throwable cause = t.getCause();
        this.queue = ((cause != null) ? new MessagingHelper(cause, trimmingStrategy) : null);
    }

    /**
     * handler inserts progress rows, pool is the keyed delete that deleteByKey uses, and queue is
     * the delete that deleteAll uses.
     */
    public MessagingHelper(z0.Database database) {
        this.database = database;
        handler = new x1.WorkProgressInsertStatement(this, database, 4);
        pool = new x1.WorkProgressDeleteStatement(database, 0);
        queue = new x1.WorkProgressDeleteStatement(database, 1);
    }

    /**
     * Any kind without a case, 0 from getInstance among them, sets only queue, to an empty
     * ArrayDeque. Kind 11 leaves every field null.
     */
    public MessagingHelper(final int kind) {
        switch (kind) {
            default: {
                this.database = null;
                this.handler = null;
                this.pool = null;
                this.queue = new ArrayDeque<>();
                break;
            }
            case 7: {
                // Kind 7 sets up the script runtime: database is the evaluator and pool is the
                // root scope. handler is a child of that scope, and queue is the module registry
                // that require reads from. evaluateStatements depends on this layout.
                a3.ScriptEvaluator evaluator = new a3.ScriptEvaluator(1);
                this.database = evaluator;
                v1.ScriptScope rootScope = new v1.ScriptScope(null, evaluator);
                this.pool = rootScope;
                this.handler = rootScope.createChild();
                y1.ModuleRegistry modules = new y1.ModuleRegistry(13);
                this.queue = modules;
                ((v1.ScriptScope)this.pool).set("require", new RequireFunction(modules));
                final PlatformModuleFactory platform = PlatformModuleFactory.INSTANCE;
                ((Map) modules.modules).put("internal.platform", platform);
                ((v1.ScriptScope)this.pool).set("runtime.counter", new com.google.android.gms.internal.measurement.NumberValue(0.0));
                break;
            }
            case 1: {
                // Kind 1 holds three pools of 256 and a 32-slot SolverVariable array.
                this.database = new p.SimplePool(256, 0);
                this.handler = new p.SimplePool(256, 0);
                this.pool = new p.SimplePool(256, 0);
                this.queue = new p.SolverVariable[32];
                break;
            }
            case 9: {
                // Kind 9 makes database a plain lock object for release, and handler a main-thread
                // Handler whose callback gets this instance.
                this.database = new Object();
                this.handler = new Handler(Looper.getMainLooper(), new w2.SnackbarTimeoutCallback(2, this));
                break;
            }
            case 11: {}
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MessagingHelper getInstance() {
        if (MessagingHelper.instance == null) {
            MessagingHelper.instance = new MessagingHelper(0);
        }
        return MessagingHelper.instance;
    }

    @Override
    public final void dispatchRequest(final a3.AnyClient anyClient, final Object result) {
        // The four fields must hold, in this order, the client, the callback wrapper, the listener
        // holder and the internal request.
        final c3.FusedLocationProviderClient request = (c3.FusedLocationProviderClient) this.database;
        final q3.LocationCallbackWrapper callback = (q3.LocationCallbackWrapper) this.handler;
        final z2.ListenerHolder listenerHolder = (z2.ListenerHolder) this.pool;
        final n3.LocationRequestInternal serviceRequest = (n3.LocationRequestInternal) this.queue;
        final n3.LocationClientImpl client = (n3.LocationClientImpl)anyClient;
        final z3.CompletionSource taskSource = (z3.CompletionSource)result;
        // The result callback completes taskSource and carries an action that unregisters the
        // listener through request, callback and listenerHolder.
        final q3.FusedLocationProviderCallback resultCallback = new q3.FusedLocationProviderCallback(taskSource, new UnregisterListenerAction(request, callback, listenerHolder, 21));
        // Throws NullPointerException when anyClient is null, before any other work.
        client.getClass();
        final z2.ListenerKey listenerKey = listenerHolder.listenerKey;
        // Without a listener key no request is sent, and the call fails.
        if (listenerKey == null) {
            throw new RuntimeException();
        }
        else {
            synchronized (client) {
                n3.LocationCallbackTransport transport;
                // Each listener key gets one transport, which is created on first use and reused
                // afterwards. Repeated requests for the same listener therefore share a transport.
                synchronized (client.callbackTransports) {
                    transport = (n3.LocationCallbackTransport) client.callbackTransports.get(listenerKey);
                    if (transport == null) {
                        transport = new n3.LocationCallbackTransport(listenerHolder);
                        client.callbackTransports.put(listenerKey, transport);
                    }
                }
                ((n3.IGoogleLocationManagerService) client.getService()).updateLocationRequest(new n3.LocationRequestUpdateData(1, serviceRequest, null, transport, null, resultCallback, listenerKey.listenerType + "@" + System.identityHashCode(listenerKey.listener)));
            }
        }
    }

    public MessagingHelper(final a3.ScriptEvaluator creator, final Class<?> clazz, final Type type) {
        // handler is the class that construct instantiates, and pool is the type that appears only
        // in its error message.
        this.queue = creator;
        this.handler = clazz;
        this.pool = type;
        // Use the first mechanism available for allocating objects without running a constructor.
        UidResolver allocator;
        try {
            final Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            final Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            final Object unsafe = theUnsafeField.get(null);
            final Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new q6.SunUnsafeAllocator(allocateInstance, unsafe);
        }
        catch (Exception ex) {
            try {
                final Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                final int constructorId = (int)getConstructorId.invoke(null, new Object[] { Object.class });
                final Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstance.setAccessible(true);
                allocator = new q6.ObjectStreamClassAllocator(constructorId, newInstance);
            }
            catch (Exception ex2) {
                // Reached only when both earlier lookups fail. If this one fails too,
                // q6.UnsupportedAllocator becomes the allocator.
                try {
                    final Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new q6.ObjectInputStreamAllocator(newInstance);
                }
                catch (Exception ex3) {
                    allocator = new q6.UnsupportedAllocator();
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
     * handler, pool and database are required and queue is optional. Each missing name is appended
     * in the order baseAddress, size, name. For example, null handler and database give "Missing
     * required properties: baseAddress name".
     */
    public final m5.BinaryImage build() {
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
            withName = StaticHelpers.concat(withSize, " name");
        }
        if (!withName.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(withName));
        }
        return new m5.BinaryImage((Long)this.handler, (Long)this.pool, (String)this.database, (String)this.queue);
    }

    @Override
    public final c1.SupportSQLiteOpenHelper createOpenHelper(final c1.OpenHelperConfiguration configuration) {
        // The delegate helper from the factory in queue is wrapped together with the name, file
        // and callable held here, and with the version from the configuration's callback.
        return new z0.SQLiteCopyOpenHelper(configuration.context, (String)this.database, (File)this.handler, (Callable)this.pool, configuration.callback.version, ((c1.OpenHelperFactory)this.queue).createOpenHelper(configuration));
    }

    public final void deleteAll() {
        ((z0.Database)this.database).assertNotMainThread();
        final c1.SupportSQLiteStatement statement = ((z0.SharedSQLiteStatement)this.queue).acquire();
        ((z0.Database)this.database).beginTransaction();
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // The finally block always returns the statement to the shared pool.
        try {
            statement.executeUpdateDelete();
            ((z0.Database)this.database).setTransactionSuccessful();
        }
        finally {
            ((z0.Database)this.database).endTransaction();
            ((z0.SharedSQLiteStatement)this.queue).release(statement);
        }
    }

    public final void deleteByKey(final String key) {
        ((z0.Database)this.database).assertNotMainThread();
        final c1.SupportSQLiteStatement statement = ((z0.SharedSQLiteStatement)this.pool).acquire();
        // A null key is bound as SQL NULL instead of a string.
        if (key == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(key, 1);
        }
        ((z0.Database)this.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((z0.Database)this.database).setTransactionSuccessful();
        }
        finally {
            ((z0.Database)this.database).endTransaction();
            ((z0.SharedSQLiteStatement)this.pool).release(statement);
        }
    }

    @Override
    public final Object get() {
        // Each provider is resolved on every call, so each call returns a new JobInfoScheduler.
        final Context context = (Context)((javax.inject.Provider)this.database).get();
        final q2.EventStore eventStore = (q2.EventStore)((javax.inject.Provider)this.handler).get();
        final p2.SchedulerConfig schedulerConfig = (p2.SchedulerConfig)((javax.inject.Provider)this.pool).get();
        // The clock is resolved but not passed on to the scheduler.
        ((javax.inject.Provider)this.queue).get();
        return new p2.JobInfoScheduler(context, eventStore, schedulerConfig);
    }

    public final boolean hasNetworkStatePermission(final Context context) {
        // A null pool means not yet checked. The first result is cached as a Boolean, and later
        // calls ignore their context.
        if (this.pool == null) {
            this.pool = (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED);
        }
        if (!(Boolean)this.pool) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }
        return (Boolean)this.pool;
    }

    public final boolean hasWakeLockPermission(final Context context) {
        // Cached in handler the same way network permission is cached in pool.
        if (this.handler == null) {
            this.handler = (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED);
        }
        if (!(Boolean)this.handler) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }
        return (Boolean)this.handler;
    }

    @Override
    public final Object construct() {
        try {
            // database must hold the allocator chosen by the allocator constructor. Any failure is
            // wrapped, naming the type in pool.
            return ((UidResolver)this.database).newInstance((Class)this.handler);
        }
        catch (Exception ex) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.pool + ". Registering an InstanceCreator with Gson for this type may fix this problem.", ex);
        }
    }

    public final void offerAndDrain(final p0.Message message) {
        try {
            final f8.AbstractSendChannel channel = (f8.AbstractSendChannel)this.pool;
            // offerInternal gives one of three outcomes: success, failure while the channel is
            // open, or a Closed marker. Any other value is an illegal state.
            final Object sendResult = channel.offerInternal(message);
            Object channelResult;
            // OFFER_SUCCESS marks a send that was accepted.
            if (sendResult == e8.ChannelSymbols.OFFER_SUCCESS) {
                channelResult = kotlin.Unit.INSTANCE;
            } else if (sendResult == e8.ChannelSymbols.OFFER_FAILED) {
                final f8.Closed closed = channel.getClosedForSend();
                if (closed == null) {
                    channelResult = f8.ChannelResult.FAILED;
                } else {
                    // helpClose runs before the cause is read. A close without a cause becomes a
                    // new ClosedSendChannelException.
                    f8.AbstractSendChannel.helpClose(closed);
                    final Throwable closeCause = closed.closeCause;
                    final Throwable failure = closeCause == null ? new kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed") : closeCause;
                    channelResult = new f8.ClosedResult(failure);
                }
            } else {
                if (!(sendResult instanceof f8.Closed)) {
                    throw new IllegalStateException("trySend returned " + sendResult);
                }
                final f8.Closed closed = (f8.Closed)sendResult;
                f8.AbstractSendChannel.helpClose(closed);
                final Throwable closeCause = closed.closeCause;
                final Throwable failure = closeCause == null ? new kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed") : closeCause;
                channelResult = new f8.ClosedResult(failure);
            }
            if (channelResult instanceof f8.ClosedResult) {
                final Throwable cause = ((f8.ClosedResult)channelResult).cause;
                throw cause == null ? new kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally") : cause;
            }
            // f8.FailedResult is a result that is neither a success nor a closure, and it is treated as an
            // illegal state.
            if (channelResult instanceof f8.FailedResult) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the first pending message starts the consumer.
            if (((AtomicInteger)this.queue).getAndIncrement() == 0) {
                UidResolver.launch((e8.CoroutineScope)this.database, new p0.ActorConsumer(this, null));
            }
        }
        catch (Throwable t) {
            // Every throwable, checked ones included, propagates unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    public final void release() {
        // Locks on database, which the kind 9 constructor makes a plain Object, so the dismissal
        // is serialized with other holders of that lock.
        synchronized (this.database) {
            StaticHelpers.dismissRecord(this.pool);
        }
    }

    /**
     * Returns the result of the last statement, or ScriptValue.UNDEFINED when there are none. Results of type
     * CommandValue or StringValue are evaluated again against scope.
     */
    public final com.google.android.gms.internal.measurement.ScriptValue evaluateStatements(final v1.ScriptScope scope, final ScriptStatement... statements) {
        com.google.android.gms.internal.measurement.ScriptValue result = com.google.android.gms.internal.measurement.ScriptValue.UNDEFINED;
        // Every statement is converted and possibly evaluated, and only the last result is kept.
        // Earlier results run for their side effects alone.
        for (int length = statements.length, i = 0; i < length; ++i) {
            final ScriptStatement statement = statements[i];
            result = com.google.android.gms.internal.measurement.ScriptUtils.toValue(statement);
            // Instructions are counted on the root scope in pool, not on the scope passed in.
            com.google.android.gms.internal.measurement.ScriptUtils.countInstruction((v1.ScriptScope)this.pool);
            if (result instanceof com.google.android.gms.internal.measurement.CommandValue || result instanceof com.google.android.gms.internal.measurement.StringValue) {
                result = ((a3.ScriptEvaluator)this.database).evaluate(scope, result);
            }
        }
        return result;
    }
}
