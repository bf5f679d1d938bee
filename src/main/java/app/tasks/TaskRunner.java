/*
 * Packs many small jobs into one Runnable: run() switches on kind and casts the three carried
 * objects to whatever that kind needs, so each kind must be paired with objects of the matching
 * types or a ClassCastException follows. The jobs cover WorkManager tasks (querying work by tag,
 * starting work, waiting on futures, tracking constrained specs), completing a network request,
 * app-bar fling scrolling, lifecycle replay, measurement tasks (app instance id lookup, default
 * event parameters, event and property processing, install referrer), crash-report sending with
 * back-off, and a memory readout that reposts itself. Several kinds hand results across threads:
 * kind 2 posts a kind 1 runner to a Handler, kind 18 wakes a waiter on an AtomicReference, and
 * kinds 8, 4 and 5 complete or read a SettableResult. Any kind without its own case, including
 * values outside 0 to 24, runs the memory readout.
 */
package app.tasks;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import b2.ErrorCallback;
import b2.NetworkRequest;
import b2.RequestError;

import c4.FlingBehavior;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.EesEvaluationException;
import com.google.android.gms.internal.measurement.EesEvaluator;
import com.google.android.gms.internal.measurement.EventParamProto;
import com.google.android.gms.internal.measurement.EventParamProtoBuilder;
import com.google.android.gms.internal.measurement.EventProto;
import com.google.android.gms.internal.measurement.EventProtoBuilder;
import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.internal.measurement.IGetInstallReferrerService;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.Preconditions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.ListenableFuture;

import d4.FrameBinder;

import app.device.StorageLocator;

import f5.RequestErrorHandler;

import g2.JobServiceDelegate;

import g3.EventNames;

import h0.AsyncCallback;

import i0.ViewAnimations;

import i3.DbUtils;

import app.messaging.UidResolver;

import i7.ExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import k3.BinderProxy;

import k5.CrashReport;
import k5.RoomHelpers;

import k8.AppLog;

import o1.DataCodec;
import o1.WorkLogger;
import o1.WorkResult;

import p1.ExecutionCallback;
import p1.WorkManagerCore;
import p1.WorkRunner;

import q5.UploadQueue;

import v3.AppMetadata;
import v3.ConditionalProperty;
import v3.ConfigStore;
import v3.ConsentType;
import v3.EventParams;
import v3.EventRecord;
import v3.InstallReferrerReporter;
import v3.JobHost;
import v3.LogChannel;
import v3.MeasurementEngine;
import v3.MeasurementFrontend;
import v3.MeasurementLog;
import v3.MeasurementPreferences;
import v3.MeasurementRuntime;
import v3.MeasurementScheduler;
import v3.MeasurementService;
import v3.MeasurementServiceImpl;
import v3.MeasurementStore;
import v3.MeasurementUtils;
import v3.ProtoHelper;
import v3.ReferrerRequest;
import v3.SafeAppId;
import v3.ServiceConnector;
import v3.UserAttribute;

import w1.ConstraintScheduler;

import x1.WorkInfoRow;
import x1.WorkSpecEntry;
import x1.WorkSpecQueries;

import x6.MemoryFragment;

import y1.FontLoadRequest;

import z0.RequestResult;
import z0.SqlQuery;

import app.concurrent.SettableResult;

import z2.CallbackFragment;
import z2.PendingApiCall;

import z3.CompletionSource;

/**
 * Runnable whose work is chosen by {@link #kind}; the meaning of the three carried objects differs per kind.
 */
public final class TaskRunner implements Runnable{
    /**
     * Selects the job in run(); it is not final, so it can be changed after construction, and
     * every value without a case of its own falls to the memory readout.
     */
    public int kind;
    /**
     * First carried object; its type depends on kind, for example the Handler for kind 2, the
     * UploadQueue for kind 24 or the query tag for kind 8.
     */
    public final Object primary;
    /**
     * Second carried object, often the target the job acts on: the Callable for kind 2, the
     * AtomicReference result holder for kind 18, the SettableResult for kind 8.
     */
    public final Object receiver;
    /**
     * Third carried object, usually the input: the callback for kind 2, the AppMetadata for kind
     * 18, the WorkManagerCore for kind 8.
     */
    public final Object argument;

    /**
     * Stores the objects in the order primary, receiver, argument; kind 2 uses this form to build
     * its kind 1 follow-up runner.
     */
    public TaskRunner(Object primary, Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.receiver = receiver;
        this.argument = argument;
    }

    // The extra int only selects this argument order.
    public TaskRunner(Object receiver, Object argument, Object primary, int kind, int ignored) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.primary = primary;
    }

    /**
     * Prepares a kind 8 query: the WorkManagerCore goes in argument, the fixed tag string in
     * primary, and a fresh SettableResult in receiver that deliverWorkSpecs later completes, so
     * the caller keeps this runner to read that result.
     */
    public TaskRunner(WorkManagerCore workManager) {
        this.kind = 8;
        this.argument = workManager;
        this.primary = "workloc";
        this.receiver = new SettableResult();
    }

    /**
     * Builds a kind 24 runner whose run() sends the report through the queue and then sleeps for
     * the back-off delay.
     */
    public TaskRunner(UploadQueue queue, CrashReport report, CompletionSource completion) {
        this(queue, report, completion, 24);
    }

    /**
     * Hands the id to another thread through the AtomicReference in receiver: a thread waiting on
     * the same reference is woken by the notify in finally, on every outcome including consent
     * denial and remote failure. The whole body sits inside synchronized because notify outside
     * the reference's monitor would throw IllegalMonitorStateException.
     */
    private void fetchAppInstanceId() {
        AtomicReference atomicReference = (AtomicReference) this.receiver;
        synchronized (atomicReference) {
            try {
                try {
                    MeasurementPreferences preferences = ((ServiceConnector) this.primary).runtime.preferences;
                    MeasurementRuntime.ensureInitialized(preferences);
                    // With analytics storage consent denied, the cached id in the frontend and the
                    // stored id in preferences are both cleared and the result is set to null
                    // before the waiter is woken.
                    if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLog log = ((ServiceConnector) this.primary).runtime.logger;
                        MeasurementRuntime.ensureActive(log);
                        log.debug.log("Analytics storage consent denied; will not get app instance id");
                        MeasurementFrontend frontend = ((ServiceConnector) this.primary).runtime.frontend;
                        MeasurementRuntime.ensureComponentInitialized(frontend);
                        frontend.cachedAppInstanceId.set(null);
                        MeasurementPreferences storedPreferences = ((ServiceConnector) this.primary).runtime.preferences;
                        MeasurementRuntime.ensureInitialized(storedPreferences);
                        storedPreferences.appInstanceId.setValue(null);
                        ((AtomicReference) this.receiver).set(null);
                    } else {
                        ServiceConnector connector = (ServiceConnector) this.primary;
                        MeasurementService service = connector.service;
                        // With no bound service only an error is logged, and the AtomicReference
                        // keeps whatever it held before.
                        if (service == null) {
                            MeasurementLog log = connector.runtime.logger;
                            MeasurementRuntime.ensureActive(log);
                            log.error.log("Failed to get app instance id");
                        } else {
                            Preconditions.checkNotNull((AppMetadata) this.argument);
                            ((AtomicReference) this.receiver).set(service.getAppInstanceId((AppMetadata) this.argument));
                            // The remote result is stored first and read back, so the same value
                            // goes to the frontend cache and to preferences; a null id leaves both
                            // untouched, but the service call is still counted afterwards.
                            String appInstanceId = (String) ((AtomicReference) this.receiver).get();
                            if (appInstanceId != null) {
                                MeasurementFrontend frontend = ((ServiceConnector) this.primary).runtime.frontend;
                                MeasurementRuntime.ensureComponentInitialized(frontend);
                                frontend.cachedAppInstanceId.set(appInstanceId);
                                MeasurementPreferences storedPreferences = ((ServiceConnector) this.primary).runtime.preferences;
                                MeasurementRuntime.ensureInitialized(storedPreferences);
                                storedPreferences.appInstanceId.setValue(appInstanceId);
                            }
                            ((ServiceConnector) this.primary).recordServiceCall();
                        }
                    }
                } catch (RemoteException e) {
                    // A remote failure is logged and, like the missing-service path, leaves the
                    // reference unchanged.
                    MeasurementLog log = ((ServiceConnector) this.primary).runtime.logger;
                    MeasurementRuntime.ensureActive(log);
                    log.error.logWithArg(e, "Failed to get app instance id");
                }
            } finally {
                ((AtomicReference) this.receiver).notify();
            }
        }
    }

    /**
     * Sends the report, resets the queue's counter to 0, then blocks the current thread for a
     * back-off delay.
     */
    private void sendReportAndBackOff() {
        UploadQueue queue = (UploadQueue) this.primary;
        CrashReport report = (CrashReport) this.receiver;
        queue.send(report, (CompletionSource) this.argument);
        queue.state.counter.set(0);
        double baseDelay = 60000.0 / queue.ratePerMinute;
        double step = queue.backoffStep();
        // The delay is base^step times 60000 / ratePerMinute, capped at 3,600,000 ms (one hour);
        // e.g. a rate of 10 per minute gives 6000 ms, and with base 1.5 and step 2 that becomes
        // 2.25 * 6000 = 13500 ms. A rate of zero makes the base delay infinite, which the cap
        // clamps to one hour as long as the power term is positive.
        double delay = Math.min(3.6E06, Math.pow(queue.backoffBase, step) * baseDelay);
        String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        long delayMillis = (long) delay;
        try {
            // An interrupt ends the sleep early and is swallowed, so run() returns normally.
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Refreshes a memory readout: it reads system memory into the StorageLocator in receiver,
     * writes text and a progress bar in the MemoryFragment in primary, and reposts itself on the
     * Handler in argument.
     */
    private void updateMemoryUsage(){
        StorageLocator storage = (StorageLocator)this.receiver;
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager)storage.activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            // availMem and totalMem are longs, so the division to MB truncates before the double
            // conversion; e.g. 3,221,225,472 bytes gives 3072.
            double free = memoryInfo.availMem / 1024L / 1024L;
            double total = memoryInfo.totalMem / 1024L / 1024L;
            storage.totalMb = total;
            storage.usedMb = (total - free);
            // E.g. total 8000 MB and free 3000 MB give used 5000 and 62.5 percent, which the int
            // cast below shows as progress 62.
            storage.usedPercent = (storage.usedMb *100.0/total);
        } catch (Exception e) {
            // If reading memory fails the trace is printed and the earlier totals stay in the
            // StorageLocator, so the text and bar show the last values.
            e.printStackTrace();
        }

        String stats = storage.usedMb + "MB used of " +
                        storage.totalMb + "MB";
        ((MemoryFragment) this.primary).memoryText.setText(stats);
        ((MemoryFragment) this.primary).memoryProgress.setProgress((int) storage.usedPercent);
        ((Handler)this.argument).postDelayed(this, 1000L);
    }

    /**
     * Completes the SettableResult created by the kind 8 constructor; any Throwable from the
     * query, including an unchecked one, goes to setException so a waiter sees the failure rather
     * than no result.
     */
    public final void deliverWorkSpecs() {
        SettableResult result = (SettableResult) this.receiver;
        try {
            List list = queryWorkSpecs();
            result.set(list);
        } catch (Throwable e) {
            result.setException(e);
        }
    }

    public final List queryWorkSpecs() {
        WorkSpecQueries queries = ((WorkManagerCore) this.argument).database.workSpecDao();
        String tag = (String) this.primary;
        // Selects work specs whose id has a row with this tag in worktag; the query is acquired
        // with one argument slot and released in the finally below.
        SqlQuery query = SqlQuery.acquire("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
        // A null tag is bound as SQL NULL, and since tag=NULL is never true in SQL the query then
        // returns no rows.
        if (tag == null) {
            query.bindNull(1);
        } else {
            query.bindString(tag, 1);
        }
        // Must not run on the main thread; the main query and the tag and progress lookups run
        // inside one transaction, so they read one consistent state.
        queries.database.assertNotMainThread();
        queries.database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = DbUtils.query(queries.database, query, true);
            try {
                int idColumn = RoomHelpers.columnIndex(cursor, "id");
                int stateColumn = RoomHelpers.columnIndex(cursor, "state");
                int outputColumn = RoomHelpers.columnIndex(cursor, "output");
                int attemptColumn = RoomHelpers.columnIndex(cursor, "run_attempt_count");
                ArrayMap tagsById = new ArrayMap();
                ArrayMap progressById = new ArrayMap();
                // First pass: each distinct non-null id gets one empty list for tags and one for
                // progress; duplicate ids reuse the list already in the map.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idColumn)) {
                        String id = cursor.getString(idColumn);
                        if (tagsById.getOrDefault(id, null) == null) {
                            tagsById.put(id, new ArrayList());
                        }
                    }
                    if (!cursor.isNull(idColumn)) {
                        String id = cursor.getString(idColumn);
                        if (progressById.getOrDefault(id, null) == null) {
                            progressById.put(id, new ArrayList());
                        }
                    }
                }
                // Rewinds before the first row so the second pass's moveToNext starts at row 0
                // again.
                cursor.moveToPosition(-1);
                // fillTags and fillProgress fill the lists held in the maps, so each row below
                // picks up its lists by id.
                queries.fillTags(tagsById);
                queries.fillProgress(progressById);
                list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList tags;
                    if (!cursor.isNull(idColumn)) {
                        tags = (ArrayList) tagsById.getOrDefault(cursor.getString(idColumn), null);
                    } else {
                        tags = null;
                    }
                    // Rows with a null id or no map entry get empty lists rather than null.
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    ArrayList progress;
                    if (!cursor.isNull(idColumn)) {
                        progress = (ArrayList) progressById.getOrDefault(cursor.getString(idColumn), null);
                    } else {
                        progress = null;
                    }
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                    // The output blob is decoded through DataCodec and the integer state is mapped
                    // through RoomHelpers.toState.
                    WorkInfoRow info = new WorkInfoRow();
                    info.id = cursor.getString(idColumn);
                    info.state = RoomHelpers.toState(cursor.getInt(stateColumn));
                    info.output = DataCodec.fromBytes(cursor.getBlob(outputColumn));
                    info.runAttemptCount = cursor.getInt(attemptColumn);
                    info.tags = tags;
                    info.progress = progress;
                    list.add(info);
                }
                // Reached only when reading succeeded; on an exception the transaction ends
                // without being marked successful.
                queries.database.setTransactionSuccessful();
            } finally {
                // Cursor and query are released before endTransaction runs in the outer finally.
                cursor.close();
                query.release();
            }
        } finally {
            queries.database.endTransaction();
        }
        // The rows are converted by WorkSpecEntry.infoMapper, so callers receive its output rather
        // than the raw WorkInfoRow list.
        return WorkSpecEntry.infoMapper.apply(list);
    }

    /**
     * Delivers a RequestResult to its NetworkRequest: the request is marked delivered, then the
     * result is delivered or the error goes to the error callback, then the request is finished or
     * left open, and last the optional Runnable in primary runs.
     */
    private void finishRequest() {
        ((NetworkRequest) this.receiver).markDelivered();
        RequestResult response = (RequestResult) this.argument;
        if (response.error == null) {
            ((NetworkRequest) this.receiver).deliverResponse(response.result);
        } else {
            NetworkRequest request = (NetworkRequest) this.receiver;
            RequestError error = response.error;
            ErrorCallback errorCallback;
            // The callback is read under the request's lock but invoked after the lock is
            // released.
            synchronized (request.lock) {
                errorCallback = request.errorCallback;
            }
            // With no error callback registered nothing is done with the error.
            if (errorCallback != null) {
                // Every branch prints the stack trace; kinds 9 and 11 log the error's text, 13,
                // 15, 17, 18 and 20 use logError, 22 logs through a format string, and any other
                // kind logs a concatenated message. The callback must be a RequestErrorHandler or
                // the cast fails.
                switch (((RequestErrorHandler) errorCallback).kind) {
                    case 9:
                        error.printStackTrace();
                        AppLog.log(String.valueOf(error));
                        break;
                    case 11:
                        error.printStackTrace();
                        AppLog.log(String.valueOf(error));
                        break;
                    case 13:
                        error.printStackTrace();
                        AppLog.logError(error);
                        break;
                    case 15:
                        error.printStackTrace();
                        AppLog.logError(error);
                        break;
                    case 17:
                        error.printStackTrace();
                        AppLog.logError(error);
                        break;
                    case 18:
                        error.printStackTrace();
                        AppLog.logError(error);
                        break;
                    case 20:
                        error.printStackTrace();
                        AppLog.logError(error);
                        break;
                    case 22:
                        error.printStackTrace();
                        AppLog.logFormat("Error updateNotificationLog%s", error);
                        break;
                    default:
                        error.printStackTrace();
                        AppLog.log("Error updateNotificationLog" + error);
                        break;
                }
            }
        }
        // An intermediate response leaves the request unfinished, only adding a marker; any other
        // response finishes it with "done".
        if (response.intermediate) {
            ((NetworkRequest) this.receiver).addMarker("intermediate-response");
        } else {
            ((NetworkRequest) this.receiver).finish("done");
        }
        // The optional Runnable runs last, after delivery and after the request is finished or
        // marked.
        Runnable runnable = (Runnable) this.primary;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Drives one frame of an app-bar fling: while the scroller still moves it applies the current
     * Y as the offset and reposts itself for the next animation frame; once the fling ends it
     * snaps to a child if needed and updates the lifted state.
     */
    private void continueScroll() {
        View view = (View) this.argument;
        // A null view ends the loop without reposting; so does a behavior whose scroller is null.
        if (view != null) {
            FlingBehavior behavior = (FlingBehavior) this.primary;
            OverScroller overScroller = behavior.scroller;
            if (overScroller != null) {
                boolean scrolling = overScroller.computeScrollOffset();
                CoordinatorLayout parent = (CoordinatorLayout) this.receiver;
                if (scrolling) {
                    behavior.setOffset(parent, view, behavior.scroller.getCurrY());
                    ViewAnimations.postOnAnimation(view, this);
                    return;
                }
                // These casts require the behavior to be an AppBarLayout.BaseBehavior and the view
                // an AppBarLayout.
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                AppBarLayout appBarLayout = (AppBarLayout) view;
                baseBehavior.snapToChildIfNeeded(parent, appBarLayout);
                // Lifted state is only recomputed when liftOnScroll is set, from the first
                // scrolling child found in the parent.
                if (appBarLayout.liftOnScroll) {
                    appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: the typeface goes to the request's target only when one is set.
                FontLoadRequest request = (FontLoadRequest) this.receiver;
                Typeface typeface = (Typeface) this.argument;
                UidResolver target = (UidResolver) request.target;
                if (target != null) {
                    target.applyTypeface(typeface);
                }
                return;
            }
            case 1: {
                // Kind 1 is what kind 2 posts: receiver holds the callback and argument the
                // computed value, which is passed to forward; the callback must be a
                // ResultForwarder.
                AsyncCallback callback = (AsyncCallback) this.receiver;
                ((ResultForwarder) callback).forward(this.argument);
                return;
            }
            case 2: {
                // Kind 2 computes on the current thread, then posts a kind 1 runner to the Handler
                // so the callback gets the value on the Handler's thread; e.g. a Callable
                // returning "x" yields new TaskRunner(this, callback, "x", 1), whose run() calls
                // forward("x").
                Object result = null;
                try {
                    result = ((Callable) this.receiver).call();
                } catch (Exception e) {
                    // A failed call is delivered as a null result.
                }
                AsyncCallback callback = (AsyncCallback) this.argument;
                ((Handler) this.primary).post(new TaskRunner(this, callback, result, 1));
                return;
            }
            case 3: {
                boolean needsReschedule = true;
                try {
                    // If the get is interrupted or fails, needsReschedule stays true, so the
                    // callback is told that the work needs rescheduling.
                    needsReschedule = (Boolean) ((ListenableFuture) this.primary).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((ExecutionCallback) this.receiver).onExecuted((String) this.argument, needsReschedule);
                return;
            }
            case 4: {
                // Kind 4 waits for the future in receiver before starting the worker; if that wait
                // throws, including a CancellationException, startWork is not called and the
                // failure is set on the SettableResult.
                SettableResult future = (SettableResult) this.argument;
                WorkRunner runner = (WorkRunner) this.primary;
                try {
                    ((ListenableFuture) this.receiver).get();
                    WorkLogger logger = WorkLogger.get();
                    String.format("Starting work for %s", runner.spec.workerClassName);
                    logger.debug();
                    // The worker's future is kept on the runner and linked to the SettableResult,
                    // so the outer result completes when the worker's does.
                    runner.innerFuture = runner.worker.startWork();
                    future.setFuture(runner.innerFuture);
                } catch (Throwable e) {
                    future.setException(e);
                }
                return;
            }
            case 5: {
                // Kind 5 reads the worker's outcome; onWorkFinished sits in finally, so it runs
                // after every path, including the early returns.
                String workDescription = (String) this.argument;
                WorkRunner runner = (WorkRunner) this.primary;
                try {
                    try {
                        WorkResult result = (WorkResult) ((SettableResult) this.receiver).get();
                        // A null result is logged as an error and runner.result is left unchanged.
                        if (result == null) {
                            WorkLogger logger = WorkLogger.get();
                            String.format("%s returned a null result. Treating it as a failure.", runner.spec.workerClassName);
                            logger.error();
                            return;
                        }
                        WorkLogger logger = WorkLogger.get();
                        String.format("%s returned a %s result.", runner.spec.workerClassName, result);
                        logger.debug();
                        // Only a non-null result is stored on the runner.
                        runner.result = result;
                        return;
                    } catch (CancellationException e) {
                        // Cancellation is logged at info level; other failures are logged as
                        // errors with their cause.
                        WorkLogger.get().info(WorkRunner.TAG, String.format("%s was cancelled", workDescription), e);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLogger logger = WorkLogger.get();
                        String.format("%s failed because it threw an exception/error", workDescription);
                        logger.errorWithCause(e);
                    }
                } finally {
                    runner.onWorkFinished();
                }
                return;
            }
            case 6: {
                // Kind 6 looks the spec up by the id in argument; a missing spec or one without
                // constraints is ignored.
                WorkSpecEntry spec = ((WorkDatabase) this.receiver).workSpecDao().getWorkSpec((String) this.argument);
                if (spec != null && spec.hasConstraints()) {
                    Object lock = ((ConstraintScheduler) this.primary).lock;
                    // Under the scheduler's lock the spec is added to the id map and to the list,
                    // and the tracker is handed the full list, not only the new spec.
                    synchronized (lock) {
                        ((ConstraintScheduler) this.primary).specsById.put((String) this.argument, spec);
                        ((ConstraintScheduler) this.primary).constrainedSpecs.add(spec);
                        ((ConstraintScheduler) this.primary).tracker.replace(((ConstraintScheduler) this.primary).constrainedSpecs);
                    }
                }
                return;
            }
            // Kind 7 asks the processor to start the work whose id is in argument, with the
            // ExecutionContext from primary.
            case 7:
                ((WorkManagerCore) this.receiver).processor.startWork((String) this.argument, (ExecutionContext) this.primary);
                return;
            case 8:
                deliverWorkSpecs();
                return;
            case 9:
                finishRequest();
                return;
            case 10: {
                // Nothing to do beyond requiring the call to be present.
                ((PendingApiCall) this.primary).getClass();
                return;
            }
            case 11: {
                // Kind 11 replays lifecycle calls on the callback in receiver; its saved bundle is
                // looked up under the key in argument, and onCreate gets null when the fragment
                // has no saved state.
                CallbackFragment fragment = (CallbackFragment) this.primary;
                int state = fragment.lifecycleState;
                // Lifecycle callbacks are replayed in order up to the fragment's current state: 1
                // or higher creates with the saved bundle, 2 or higher runs onStart, 3 or higher
                // onResume, and 4 or higher onStop.
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.receiver;
                    Bundle bundle = fragment.savedState;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.argument) : null);
                }
                if (fragment.lifecycleState >= 2) {
                    ((LifecycleCallback) this.receiver).onStart();
                }
                if (fragment.lifecycleState >= 3) {
                    ((LifecycleCallback) this.receiver).onResume();
                }
                if (fragment.lifecycleState >= 4) {
                    ((LifecycleCallback) this.receiver).onStop();
                }
                // At 5 or higher the callback is only checked for null.
                if (fragment.lifecycleState >= 5) {
                    ((LifecycleCallback) this.receiver).getClass();
                }
                return;
            }
            case 12: {
                // Kind 12 must run on the measurement worker thread; it sends a Bundle holding the
                // package name to the referrer service as a raw binder call with
                // FIRST_CALL_TRANSACTION and reads a Bundle back.
                ReferrerRequest request = (ReferrerRequest) this.primary;
                InstallReferrerReporter reporter = request.reporter;
                IGetInstallReferrerService connection = (IGetInstallReferrerService) this.receiver;
                MeasurementRuntime runtime = reporter.runtime;
                MeasurementScheduler scheduler = runtime.scheduler;
                MeasurementRuntime.ensureActive(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle requestBundle = new Bundle();
                requestBundle.putString("package_name", request.packageName);
                try {
                    BinderProxy proxy = (InstallReferrerServiceProxy) connection;
                    Parcel data = proxy.obtainData();
                    com.google.android.gms.internal.measurement.ParcelCodec.writeTypedObject(data, requestBundle);
                    Parcel reply = proxy.transact(data, IBinder.FIRST_CALL_TRANSACTION);
                    Bundle response = com.google.android.gms.internal.measurement.ParcelCodec.readTypedObject(reply, Bundle.CREATOR);
                    // The reply Parcel is recycled once the Bundle has been read from it.
                    reply.recycle();
                    // A null reply Bundle is only logged.
                    if (response == null) {
                        MeasurementLog log = runtime.logger;
                        MeasurementRuntime.ensureActive(log);
                        log.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    // Any exception from the binder call is caught and logged with its message.
                    MeasurementLog log = runtime.logger;
                    MeasurementRuntime.ensureActive(log);
                    String message = e.getMessage();
                    log.error.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementScheduler workerScheduler = runtime.scheduler;
                MeasurementRuntime.ensureActive(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 13: {
                // Kind 13 stores default event parameters for the app id in argument, on the
                // store's worker thread.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.receiver;
                String appId = (String) this.argument;
                Bundle params = (Bundle) this.primary;
                MeasurementStore store = service.engine.store;
                MeasurementEngine.checkInitialized(store);
                store.checkOnWorkerThread();
                store.verifyInitialized();
                MeasurementRuntime runtime = store.runtime;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // Parameters are cleaned on a copy so the caller's Bundle is not changed: each
                // value is normalized and written back, while null names and values that normalize
                // to null are removed through the iterator. A null or empty Bundle gives empty
                // parameters, which are still saved.
                if (params != null && !params.isEmpty()) {
                    Bundle copy = new Bundle(params);
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (name == null) {
                            MeasurementLog log = runtime.logger;
                            MeasurementRuntime.ensureActive(log);
                            log.error.log("Param name can't be null");
                        } else {
                            MeasurementUtils utils = runtime.utils;
                            MeasurementRuntime.ensureInitialized(utils);
                            Object value = utils.normalizeParamValue(copy.get(name), name);
                            if (value != null) {
                                MeasurementUtils paramUtils = runtime.utils;
                                MeasurementRuntime.ensureInitialized(paramUtils);
                                paramUtils.putParam(copy, name, value);
                                // continue skips the remove below, so only rejected entries are
                                // dropped.
                                continue;
                            }
                            MeasurementLog log = runtime.logger;
                            MeasurementRuntime.ensureActive(log);
                            String paramName = runtime.formatter.formatParamName(name);
                            log.warning.logWithArg(paramName, "Param value can't be null");
                        }
                        iterator.remove();
                    }
                    eventParams = new EventParams(copy);
                } else {
                    eventParams = new EventParams(new Bundle());
                }
                ProtoHelper protoHelper = store.engine.protoHelper;
                MeasurementEngine.checkInitialized(protoHelper);
                EventProtoBuilder builder = EventProto.newBuilder();
                builder.copyOnWrite();
                // The stored proto carries timestamp 0 and one param entry per remaining key.
                EventProto.setTimestamp(0L, builder.message);
                for (String name : eventParams.bundle.keySet()) {
                    EventParamProtoBuilder paramBuilder = EventParamProto.newBuilder();
                    paramBuilder.setName(name);
                    Object value = eventParams.bundle.get(name);
                    Preconditions.checkNotNull(value);
                    protoHelper.setParamValue(paramBuilder, value);
                    builder.addParam(paramBuilder);
                }
                byte[] bytes = builder.build().toByteArray();
                MeasurementLog log = runtime.logger;
                MeasurementRuntime.ensureActive(log);
                String formattedAppId = runtime.formatter.formatAppId(appId);
                Integer size = bytes.length;
                log.verbose.logWithArgs(formattedAppId, size, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bytes);
                try {
                    // CONFLICT_REPLACE makes an insert that clashes with a unique constraint
                    // replace the old row; a -1 return means the insert failed and is logged.
                    if (store.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        MeasurementLog errorLog = runtime.logger;
                        MeasurementRuntime.ensureActive(errorLog);
                        errorLog.error.logWithArg(MeasurementLog.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    // A database exception is logged with the app id and not rethrown.
                    MeasurementLog errorLog = runtime.logger;
                    MeasurementRuntime.ensureActive(errorLog);
                    SafeAppId safeAppId = MeasurementLog.safeAppId(appId);
                    errorLog.error.logWithArgs(safeAppId, e, "Error storing default event parameters. appId");
                }
                return;
            }
            case 14: {
                // Kind 14: a conditional property whose attribute value is null is removed and any
                // other value is set, both for the AppMetadata in argument.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                service.engine.checkReady();
                ConditionalProperty property = (ConditionalProperty) this.receiver;
                Object value = property.attribute.getValue();
                if (value == null) {
                    service.engine.removeConditionalProperty(property, (AppMetadata) this.argument);
                } else {
                    service.engine.setConditionalProperty(property, (AppMetadata) this.argument);
                }
                return;
            }
            case 15: {
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                EventRecord event = (EventRecord) this.receiver;
                // Campaign events (_cmp) whose _cis source is the referrer broadcast or API are
                // logged and renamed to _cmpx, keeping params, origin and timestamp; other events
                // pass unchanged.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String source = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            MeasurementLog log = service.engine.logger();
                            String eventText = event.toString();
                            log.info.logWithArg(eventText, "Event has been filtered ");
                            event = new EventRecord("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppMetadata metadata = (AppMetadata) this.argument;
                MeasurementEngine engine = service.engine;
                ConfigStore configStore = engine.configStore;
                ProtoHelper protoHelper = engine.protoHelper;
                MeasurementEngine.checkInitialized(configStore);
                // An evaluator runs only when a config exists for the app key and an evaluator is
                // loaded for it; a config without an evaluator logs and falls through to plain
                // processing.
                if (configStore.hasConfig(metadata.appKey)) {
                    LogChannel verbose = engine.logger().verbose;
                    String appKey = metadata.appKey;
                    verbose.logWithArg(appKey, "EES config found for");
                    ConfigStore configs = engine.configStore;
                    MeasurementEngine.checkInitialized(configs);
                    EesEvaluator evaluator = null;
                    if (!TextUtils.isEmpty(appKey)) {
                        evaluator = configs.evaluators.get(appKey);
                    }
                    if (evaluator != null) {
                        ExecutionContext context = evaluator.context;
                        boolean applied = false;
                        try {
                            MeasurementEngine.checkInitialized(protoHelper);
                            HashMap map = ProtoHelper.bundleToMap(event.params.copyBundle(), true);
                            // The event name is translated through the EventNames tables, falling
                            // back to the original name when there is no mapping, and evaluated
                            // with the params as a map.
                            String mappedName = com.google.android.gms.internal.measurement.ScriptUtils.mapName(eventName, EventNames.sourceNames,
                                    EventNames.targetNames);
                            String evaluatedName = mappedName == null ? eventName : mappedName;
                            applied = evaluator.evaluate(new com.google.android.gms.internal.measurement.EesEvent(evaluatedName, event.timestamp, map));
                        } catch (EesEvaluationException e) {
                            engine.logger().error.logWithArgs(metadata.appId, eventName, "EES error. appId, eventName");
                        }
                        // When not applied, including after an evaluation error that leaves
                        // applied false, the event is processed as it was.
                        if (!applied) {
                            engine.logger().verbose.logWithArg(eventName, "EES was not applied to event");
                            MeasurementEngine current = service.engine;
                            current.checkReady();
                            current.processEvent(event, metadata);
                            return;
                        }
                        // When the evaluator changed the event, the edited version replaces it
                        // before processing.
                        if (!context.current.equals(context.original)) {
                            engine.logger().verbose.logWithArg(eventName, "EES edited event");
                            MeasurementEngine.checkInitialized(protoHelper);
                            event = ProtoHelper.toEventRecord(context.current);
                        }
                        MeasurementEngine current = service.engine;
                        current.checkReady();
                        current.processEvent(event, metadata);
                        // Each event the evaluator created is converted and processed after the
                        // main event, with the same metadata.
                        if (!evaluator.context.added.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.EesEvent created : context.added) {
                                MeasurementLog log = engine.logger();
                                String createdName = created.name;
                                log.verbose.logWithArg(createdName, "EES logging created event");
                                MeasurementEngine.checkInitialized(protoHelper);
                                EventRecord createdEvent = ProtoHelper.toEventRecord(created);
                                MeasurementEngine target = service.engine;
                                target.checkReady();
                                target.processEvent(createdEvent, metadata);
                            }
                        }
                        return;
                    }
                    engine.logger().verbose.logWithArg(appKey, "EES not loaded for");
                }
                MeasurementEngine current = service.engine;
                current.checkReady();
                current.processEvent(event, metadata);
                return;
            }
            case 16: {
                // Kind 16 processes the event for the app id string in argument rather than for
                // AppMetadata.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                service.engine.checkReady();
                service.engine.processEventForApp((EventRecord) this.receiver, (String) this.argument);
                return;
            }
            case 17: {
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                service.engine.checkReady();
                UserAttribute attribute = (UserAttribute) this.receiver;
                // Kind 17: a null value removes the user property by name; otherwise the attribute
                // is set.
                if (attribute.getValue() == null) {
                    service.engine.removeUserProperty(attribute.name, (AppMetadata) this.argument);
                } else {
                    service.engine.setUserProperty(attribute, (AppMetadata) this.argument);
                }
                return;
            }
            case 18:
                fetchAppInstanceId();
                return;
            case 19: {
                // Kind 19 repeats the id lookup of kind 18 but returns the id through the
                // IBundleReceiver in argument; the finally block sends null when consent is
                // denied, the service is missing or the call fails.
                Object metadata = this.receiver;
                Object resultReceiver = this.argument;
                Object connectorObject = this.primary;
                String appInstanceId = null;
                try {
                    MeasurementPreferences preferences = ((ServiceConnector) connectorObject).runtime.preferences;
                    MeasurementRuntime.ensureInitialized(preferences);
                    if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementLog log = ((ServiceConnector) connectorObject).runtime.logger;
                        MeasurementRuntime.ensureActive(log);
                        log.debug.log("Analytics storage consent denied; will not get app instance id");
                        MeasurementFrontend frontend = ((ServiceConnector) connectorObject).runtime.frontend;
                        MeasurementRuntime.ensureComponentInitialized(frontend);
                        frontend.cachedAppInstanceId.set(null);
                        MeasurementPreferences storedPreferences = ((ServiceConnector) connectorObject).runtime.preferences;
                        MeasurementRuntime.ensureInitialized(storedPreferences);
                        storedPreferences.appInstanceId.setValue(null);
                    } else {
                        ServiceConnector connector = (ServiceConnector) connectorObject;
                        MeasurementService service = connector.service;
                        if (service == null) {
                            MeasurementLog log = connector.runtime.logger;
                            MeasurementRuntime.ensureActive(log);
                            log.error.log("Failed to get app instance id");
                        } else {
                            Preconditions.checkNotNull((AppMetadata) metadata);
                            appInstanceId = service.getAppInstanceId((AppMetadata) metadata);
                            if (appInstanceId != null) {
                                MeasurementFrontend frontend = ((ServiceConnector) connectorObject).runtime.frontend;
                                MeasurementRuntime.ensureComponentInitialized(frontend);
                                frontend.cachedAppInstanceId.set(appInstanceId);
                                MeasurementPreferences storedPreferences = ((ServiceConnector) connectorObject).runtime.preferences;
                                MeasurementRuntime.ensureInitialized(storedPreferences);
                                storedPreferences.appInstanceId.setValue(appInstanceId);
                            }
                            ((ServiceConnector) connectorObject).recordServiceCall();
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLog log = ((ServiceConnector) connectorObject).runtime.logger;
                    MeasurementRuntime.ensureActive(log);
                    log.error.logWithArg(e, "Failed to get app instance id");
                } finally {
                    MeasurementUtils utils = ((ServiceConnector) connectorObject).runtime.utils;
                    MeasurementRuntime.ensureInitialized(utils);
                    utils.sendString(appInstanceId, (IBundleReceiver) resultReceiver);
                }
                return;
            }
            case 20: {
                Object metadata = this.receiver;
                // Kind 20 forwards the Bundle in argument as default event parameters to the bound
                // service; with no service, or on a RemoteException, it only logs.
                ServiceConnector connector = (ServiceConnector) this.primary;
                MeasurementService service = connector.service;
                if (service == null) {
                    MeasurementLog log = connector.runtime.logger;
                    MeasurementRuntime.ensureActive(log);
                    log.error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppMetadata) metadata);
                    service.setDefaultEventParameters((Bundle) this.argument, (AppMetadata) metadata);
                } catch (RemoteException e) {
                    MeasurementLog log = connector.runtime.logger;
                    MeasurementRuntime.ensureActive(log);
                    log.error.logWithArg(e, "Failed to send default event parameters to service");
                }
                return;
            }
            case 21: {
                // Kind 21 logs, then tells the job host that the job with these parameters has
                // finished.
                JobServiceDelegate delegate = (JobServiceDelegate) this.receiver;
                MeasurementLog log = (MeasurementLog) this.argument;
                JobParameters jobParameters = (JobParameters) this.primary;
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobHost) delegate.host).finishJob(jobParameters);
                return;
            }
            case 22:
                continueScroll();
                return;
            // Kind 23 hands the view and frame to the FrameBinder.
            case 23:
                ((FrameBinder) this.primary).bind((View) this.receiver, (FrameLayout) this.argument);
                return;
            case 24:
                sendReportAndBackOff();
                return;
            default:
                // The memory readout reposts this runner, so its kind must stay outside 0 to 24
                // for each repeat to reach this branch again.
                updateMemoryUsage();
                return;
        }
    }
}
