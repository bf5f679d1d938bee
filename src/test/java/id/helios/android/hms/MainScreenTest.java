package id.helios.android.hms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SessionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.jobs.JobRuntime;

import java.time.Duration;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import x6.MemoryFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

    void memory(long usedMb) {
        mi.totalMem = 4096L << 20;
        mi.availMem = (4096L - usedMb) << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
    }

    static boolean await(CountDownLatch latch) {
        try {
            return latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    @Test
    public void signedInMainScreen() {
        SessionManager s = new SessionManager(RuntimeEnvironment.getApplication());
        s.openPreferences();
        s.setSignedIn(true);
        memory(3072);
        // 4 GB of external storage, 1 GB of it free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 18, 1 << 18);
        // the background executor is busy: the screen opens without waiting for the work statuses
        Executor background = JobRuntime.getInstance(RuntimeEnvironment.getApplication()).taskExecutor.backgroundExecutor;
        CountDownLatch busy = new CountDownLatch(1), flushed = new CountDownLatch(1);
        AtomicBoolean waited = new AtomicBoolean();
        background.execute(() -> waited.set(!await(busy)));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        busy.countDown();
        assertFalse(waited.get());
        background.execute(flushed::countDown);
        await(flushed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("check workertrue")));
        assertEquals(4.0, MainActivity.externalTotalGb, 0);
        assertEquals(3.0, MainActivity.externalUsedGb, 0);
        assertEquals(75.0, MainActivity.externalUsedPercent, 0);
        TabLayout tabs = a.findViewById(R.id.ntb_vertical);
        ViewPager2 pager = a.findViewById(R.id.vp_vertical_ntb);
        assertEquals(1, tabs.getChildCount());
        assertEquals("Memory", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        MemoryFragment f = (MemoryFragment) a.getFragmentManager().findFragmentByTag("f0");
        assertSame(f.getView(), pager.getChildAt(0));
        assertEquals("3072.0MB used of 4096.0MB", f.memoryText.getText().toString());
        assertEquals(75, f.memoryProgress.getProgress());

        memory(1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1024.0MB used of 4096.0MB", f.memoryText.getText().toString());

        tabs.removeAllTabs();
        pager.getAdapter().observable.notifyChanged();
        assertTrue(tabs.getChildAt(0).isSelected());

        c.pause();
        memory(2048);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1024.0MB used of 4096.0MB", f.memoryText.getText().toString());

        a.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("admin_activated")));
    }
}
