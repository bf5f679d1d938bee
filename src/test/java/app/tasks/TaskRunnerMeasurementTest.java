package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.database.Cursor;
import android.os.*;
import com.google.android.gms.internal.measurement.*;
import g2.JobServiceDelegate;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import v3.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerMeasurementTest {
    final MeasurementRuntime rt = new MeasurementRuntime(getApplication());
    final MeasurementStore store = new MeasurementStore(getApplication(), rt);
    final MeasurementEngine engine = new MeasurementEngine(store, new ConfigStore(), new ProtoHelper());
    final MeasurementServiceImpl impl = new MeasurementServiceImpl(engine);
    final AppMetadata app = new AppMetadata("a1", "key");
    final ServiceConnector conn = new ServiceConnector(rt);
    final Bundle[] received = new Bundle[1];
    final IBundleReceiver receiver = b -> received[0] = b;

    List<String> processed() {
        return engine.events.get("a1").stream().map(e -> e.name).toList();
    }

    boolean logged(String text) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(text));
    }

    EventRecord event(String name, String cis) {
        Bundle b = new Bundle();
        b.putString("_cis", cis);
        return new EventRecord(name, new EventParams(b), "app", 5L);
    }

    @Test
    public void measurementKindsRun() {
        Bundle[] asked = new Bundle[1];
        Binder referrer = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                asked[0] = ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                reply.writeNoException();
                ParcelCodec.writeTypedObject(reply, asked[0]);
                return true;
            }
        };
        ReferrerRequest req = new ReferrerRequest(new InstallReferrerReporter(rt), "com.shop");
        assertThrows(IllegalStateException.class, new TaskRunner(req, new InstallReferrerServiceProxy(referrer), null, 12)::run);
        assertEquals("com.shop", asked[0].getString("package_name"));

        conn.service = impl;
        Bundle params = new Bundle();
        params.putString("gone", null);
        new TaskRunner(conn, app, params, 20).run();
        params.putString("a", "x");
        params.putInt("n", 3);
        new TaskRunner(conn, app, params, 20).run();
        try (Cursor c = store.getDatabase().rawQuery("SELECT parameters FROM default_event_params", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, ByteBuffer.wrap(c.getBlob(0)).getInt(8));
        }

        new TaskRunner(impl, new UserAttribute("fav", "blue"), app, 17).run();
        new TaskRunner(impl, new ConditionalProperty(new UserAttribute("vip", 1L)), app, 14).run();
        new TaskRunner(impl, event("_e", null), app, 15).run();
        new TaskRunner(impl, event("_s", null), "a1", 16).run();
        assertEquals("blue", store.userProperties.get("a1").get("fav"));
        assertTrue(store.conditionalProperties.get("a1").containsKey("vip"));
        assertEquals(Arrays.asList("_e", "_s"), processed());

        AtomicReference<String> ref = new AtomicReference<>();
        new TaskRunner(conn, ref, app, 18).run();
        String id = ref.get();
        assertEquals(store.appInstanceIds.get("a1"), id);
        assertEquals(id, rt.frontend.cachedAppInstanceId.get());
        new TaskRunner(conn, app, receiver, 19).run();
        assertEquals(id, received[0].getString("r"));
    }

    @Test
    public void deniedConsentMissingServiceOrRemoteFailure() {
        AtomicReference<String> ref = new AtomicReference<>("old");
        conn.service = null;
        new TaskRunner(conn, ref, app, 18).run();
        new TaskRunner(conn, app, new Bundle(), 20).run();
        assertEquals("old", ref.get());
        assertTrue(logged("Failed to send default event"));

        conn.service = new MeasurementService() {
            public String getAppInstanceId(AppMetadata m) throws RemoteException { throw new RemoteException("gone"); }
            public void setDefaultEventParameters(Bundle b, AppMetadata m) throws RemoteException { throw new RemoteException("gone"); }
        };
        new TaskRunner(conn, app, receiver, 19).run();
        assertNull(received[0].getString("r"));
        new TaskRunner(conn, app, new Bundle(), 20).run();
        assertTrue(logged("service: android.os.RemoteException: gone"));

        conn.service = impl;
        rt.frontend.cachedAppInstanceId.set("old");
        rt.preferences.prefs.edit().putString("app_instance_id", "old").putBoolean("consent_ANALYTICS_STORAGE", false).commit();
        new TaskRunner(conn, ref, app, 18).run();
        assertNull(ref.get());
        assertNull(rt.frontend.cachedAppInstanceId.get());
        assertFalse(rt.preferences.prefs.contains("app_instance_id"));
        assertTrue(store.appInstanceIds.isEmpty());
    }

    @Test
    public void nullValueRemovesProperty() {
        for (Object v : new Object[] {2.5, null}) {
            UserAttribute a = new UserAttribute("fav", v);
            new TaskRunner(impl, a, app, 17).run();
            new TaskRunner(impl, new ConditionalProperty(a), app, 14).run();
        }
        assertTrue(store.userProperties.get("a1").isEmpty() && store.conditionalProperties.get("a1").isEmpty());
    }

    @Test
    public void campaignRenameAndEes() {
        new TaskRunner(impl, event("_cmp", "referrer API"), app, 15).run();
        new TaskRunner(impl, event("_cmp", "organic"), app, 15).run();
        engine.configStore.configs.add("key");
        new TaskRunner(impl, event("_vs", null), app, 15).run();
        EesEvaluator ees = new EesEvaluator();
        engine.configStore.evaluators.put("key", ees);
        Collections.addAll(ees.rules, new String[] {"user_engagement", "param", "k", "v"},
                new String[] {"user_engagement", "create", "bonus"}, new String[] {"session_start", "create", "welcome"},
                new String[] {"in_app_purchase", "drop"});
        for (String name : new String[] {"_e", "_s", "_ai", "_x"}) new TaskRunner(impl, event(name, null), app, 15).run();
        assertEquals(Arrays.asList("_cmpx", "_cmp", "_vs", "user_engagement", "bonus", "_s", "welcome", "_ai", "_x"), processed());
        assertTrue(logged("EES error. appId, eventName: a1, _ai"));
    }

    @Test
    public void uploadJobFinished() {
        boolean[] finished = new boolean[1];
        new TaskRunner(null, new JobServiceDelegate((JobHost) p -> finished[0] = true), rt.logger, 21).run();
        assertTrue(finished[0]);
        assertTrue(logged("processed last upload request"));
    }
}
