package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import app.concurrent.SettableResult;
import app.jobs.JobRuntime;
import app.work.WorkScheduler;
import app.workstate.*;
import id.helios.android.hms.utils.BackgroundService;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import o1.WorkResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import w1.ConstraintScheduler;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JobRuntime runtime = JobRuntime.getInstance(app);
    private final Executor executor = runtime.taskExecutor.backgroundExecutor;
    private final SQLiteDatabase db = runtime.database.getWritableDatabase();

    public static class Worker implements p1.ListenableWorker {
        static Object answer;

        public com.google.common.util.concurrent.ListenableFuture<Object> startWork() {
            SettableResult result = new SettableResult();
            result.set(answer);
            return result;
        }
    }

    private void insert(String id, int networkType, String... tags) {
        db.execSQL("INSERT INTO workspec (id, state, worker_class_name, required_network_type) VALUES (?, 0, ?, ?)",
                new Object[] {id, Worker.class.getName(), networkType});
        for (String tag : tags) {
            db.execSQL("INSERT INTO worktag VALUES (?, ?)", new Object[] {tag, id});
        }
    }

    private String state(String id) {
        return DatabaseUtils.stringForQuery(db, "SELECT state || '/' || run_attempt_count FROM workspec WHERE id=?", new String[] {id});
    }

    // kinds 7, 4, 5, 3
    private void drain() throws Exception {
        for (int i = 0; i < 4; i++) {
            FutureTask<Object> marker = new FutureTask<>(() -> null);
            executor.execute(marker);
            marker.get();
        }
    }

    private List<WorkStatus> statuses() throws Exception {
        TaskRunner query = new TaskRunner(runtime);
        executor.execute(query);
        return (List<WorkStatus>) ((SettableResult) query.receiver).get();
    }

    @Test
    public void workRunsAndIsTracked() throws Exception {
        Object[] answers = {WorkResult.SUCCESS, null, WorkResult.RETRY};
        String[] expected = {"2/1", "3/1", "0/1"};
        for (int i = 0; i < 3; i++) {
            insert("w" + i, i);
            Worker.answer = answers[i];
            executor.execute(new TaskRunner(null, runtime, "w" + i, 7));
            drain();
            assertEquals(expected[i], state("w" + i));
        }
        Worker.answer = WorkResult.SUCCESS;
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        drain();
        assertEquals("2/2", state("w2"));

        ConstraintScheduler scheduler = new ConstraintScheduler();
        for (String id : new String[] {"w0", "w1", "w2", "none"}) {
            new TaskRunner(scheduler, runtime.database, id, 6).run();
        }
        assertEquals(Set.of("w1", "w2"), scheduler.specsById.keySet());
        assertEquals(2, scheduler.tracker.tracked.size());
    }

    @Test
    public void statusQuery() throws Exception {
        insert("a", 0, "workloc", "extra");
        insert("b", 0, "workloc");
        insert("c", 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(1);
            out.writeUTF("percent");
            out.writeObject(40);
        }
        db.execSQL("INSERT INTO workprogress VALUES (?, ?)", new Object[] {"a", bytes.toByteArray()});
        List<WorkStatus> list = statuses();
        assertEquals(40, list.get(0).progress.values.get("percent"));
        assertTrue(list.get(1).progress.values.isEmpty());
        assertEquals(2, list.size());
        assertEquals(Set.of("workloc", "extra"), list.get(0).tags);
        assertEquals(Set.of("workloc"), list.get(1).tags);

        TaskRunner onMain = new TaskRunner(runtime);
        onMain.run();
        assertTrue(assertThrows(ExecutionException.class, ((SettableResult) onMain.receiver)::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void scheduledWorkStartsTracking() throws Exception {
        WorkScheduler.getInstance(app).schedule();
        drain();
        assertEquals(BackgroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // periodic: enqueued again, and kept
        WorkScheduler.getInstance(app).schedule();
        drain();
        List<WorkStatus> list = statuses();
        assertEquals(1, list.size());
        assertEquals(WorkState.ENQUEUED, list.get(0).state);
    }
}
