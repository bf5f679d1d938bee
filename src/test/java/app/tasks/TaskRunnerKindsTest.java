package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.messaging.UidResolver;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.appbar.AppBarLayout;
import d4.FrameBinder;
import java.util.*;
import java.util.concurrent.*;
import k5.CrashReport;
import q5.UploadQueue;
import y1.FontLoadRequest;
import z2.*;
import z3.CompletionSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerKindsTest {
    @Test
    public void typefaceAndCallableResultsAreDelivered() {
        List<Object> got = new ArrayList<>();
        FontLoadRequest req = new FontLoadRequest(new UidResolver() {
            public void applyTypeface(Typeface t) { got.add(t); }
        });
        new TaskRunner(null, req, Typeface.MONOSPACE, 0).run();
        new TaskRunner(null, new FontLoadRequest(null), Typeface.SERIF, 0).run();
        Handler h = new Handler(Looper.getMainLooper());
        ResultForwarder fw = new ResultForwarder(got::add);
        new TaskRunner(h, (Callable) () -> "ok", fw, 2).run();
        new TaskRunner(h, (Callable) () -> { throw new Exception(); }, fw, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Typeface.MONOSPACE, "ok", null), got);
    }

    @Test
    public void apiCallLifecycleFlingPageAndCrashReport() throws Exception {
        new TaskRunner(new PendingApiCall(), null, null, 10).run();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CallbackFragment f = new CallbackFragment();
        a.getFragmentManager().beginTransaction().add(f, "f").commitNow();
        Bundle sub = new Bundle();
        f.savedState = new Bundle();
        f.savedState.putBundle("k", sub);
        List<Object> calls = new ArrayList<>();
        new TaskRunner(f, new LifecycleCallback() {
            public void onCreate(Bundle b) { calls.add(b); }
            public void onStart() { calls.add("f"); }
            public void onResume() { calls.add("d"); }
            public void onStop() { calls.add("g"); }
        }, "k", 11).run();
        assertEquals(Arrays.asList(sub, "f", "d"), calls); // resumed: no stop

        CoordinatorLayout parent = new CoordinatorLayout(a);
        AppBarLayout bar = new AppBarLayout(a);
        bar.liftOnScroll = true;
        bar.addView(new View(a), -1, 100);
        ScrollView scroll = new ScrollView(a);
        View content = new View(a);
        content.setMinimumHeight(5000);
        scroll.addView(content);
        parent.addView(scroll);
        parent.addView(bar, -1, -2);
        a.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        scroll.scrollTo(0, 50);
        AppBarLayout.BaseBehavior b = new AppBarLayout.BaseBehavior();
        b.scroller = new OverScroller(a);
        b.scroller.startScroll(0, 0, 0, -70, 10);
        new TaskRunner(b, parent, bar, 22).run();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(-100, b.offset); // stopped at -70, snapped to the nearer edge
        assertTrue(bar.lifted);

        new TaskRunner(new FrameBinder(a) {
            public int getItemCount() { return 1; }
            public Fragment createFragment(int i) { return new Fragment(); }
        }, content, parent, 23).run();
        assertSame(parent, content.getParent());

        List<CrashReport> sent = new ArrayList<>();
        UploadQueue q = new UploadQueue(sent::add, 600, 3, 1);
        for (int i = 0; i < 3; i++) q.pending.add(() -> { });
        q.state.counter.set(5);
        CrashReport report = new CrashReport("s1");
        CompletionSource done = new CompletionSource();
        long start = System.nanoTime();
        new TaskRunner(q, report, done).run();
        long ms = (System.nanoTime() - start) / 1000000;
        assertEquals(List.of(report), sent);
        assertSame(report, done.get());
        assertEquals(0, q.state.counter.get());
        assertTrue(ms + " ms", ms >= 900 && ms < 2700); // 60000/600 * 3^2
    }
}
