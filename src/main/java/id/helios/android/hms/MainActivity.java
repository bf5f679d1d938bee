/*
 * Hosts the main tabbed screen and, once the session counts as signed in, starts background work
 * and tracking. onCreate binds a TabLayout to a ViewPager2 by hand through a TabPagerMediator, and
 * marks the session signed in when the launch intent flags a setup action. For a signed-in session
 * it then queries work statuses asynchronously, stores external storage figures in the static
 * fields and schedules work. onStart, onResume and onPause each refresh TrackingManager while
 * signed in, relying on sessionManager having been created in onCreate.
 */
package id.helios.android.hms;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.appcompat.widget.SessionManager;
import androidx.recyclerview.widget.AdapterDataObserver;
import androidx.viewpager2.widget.ViewPager2;

import app.contract.ResultContract;

import com.google.android.material.tabs.TabLayout;

import app.compat.CompatActivity;

import app.device.StorageLocator;

import app.tasks.TaskRunner;

import app.callback.ResultCallback;

import app.tracking.TrackingManager;

import app.ui.TabStrategy;

import app.adapter.MainPagerAdapter;

import app.concurrent.AbstractResult;
import app.concurrent.SettableResult;

import app.content.ContextHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.logging.AppLogger;

import app.workstate.WorkState;
import app.workstate.WorkStatus;

import app.jobs.JobRuntime;

import app.tabs.PagerTabListener;
import app.tabs.TabPageCallback;
import app.tabs.TabPagerMediator;

import app.work.WorkScheduler;

public class MainActivity extends CompatActivity {

    /**
     * External storage figures from the last signed-in onCreate: total and used space in GiB, and
     * used space as a whole percentage. They stay 0.0 until then, and are set to 0.0 when reading
     * storage fails.
     */
    public static double externalTotalGb;
    public static double externalUsedGb;
    public static double externalUsedPercent;
    public SessionManager sessionManager;

    public final static int DEFAULT_VALUE = 0;

    /**
     * Registers an activity-result callback at construction. Its key is the prefix plus the next
     * value of the local request counter, so each registration gets a distinct key.
     */
    public MainActivity() {
        final ResultContract contract = new ResultContract(2);
        final ResultCallback callback = new ResultCallback(7);
        activityResultRegistry.register("activity_rq#" +
                nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(this);
        sessionManager.openPreferences();
        final ViewPager2 viewPager = findViewById(R.id.vp_vertical_ntb);
        final TabLayout tabLayout = findViewById(R.id.ntb_vertical);
        // The adapter must be set before the mediator is attached, since attachment reads it back
        // and throws when it is null.
        viewPager.setAdapter(new MainPagerAdapter(this));
        final TabPagerMediator mediator = new TabPagerMediator(tabLayout, viewPager, new TabStrategy(15, this));
        // Guards against attaching the same mediator twice.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // keep the tabs and the pager in sync in both directions
        TabPageCallback pageCallback = new TabPageCallback(tabLayout);
        viewPager.pageChangeCallbacks.callbacks.add(pageCallback);
        PagerTabListener tabListener = new PagerTabListener(viewPager, true);
        if (!tabLayout.selectedListeners.contains(tabListener)) {
            tabLayout.selectedListeners.add(tabListener);
        }
        AdapterDataObserver adapterObserver = new AdapterDataObserver(2, mediator);
        mediator.adapter.observable.registerObserver(adapterObserver);
        // Tabs are populated only after every listener is in place, then the strip is moved to the
        // pager's current item.
        mediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager)
                getSystemService(Context.DEVICE_POLICY_SERVICE);
        // A launch flagged as a setup action counts as a sign-in, so the block below runs on that
        // first launch too.
        if (this.getIntent().getBooleanExtra(
                "com.google.android.apps.work.clouddpc.EXTRA_LAUNCHED_AS_SETUP_ACTION", false)) {

            sessionManager.setSignedIn(true);
        }
        if (sessionManager.isSignedIn()) {
            // Called before WorkScheduler.appContext is read below; the returned instance is not
            // used here.
            WorkScheduler.getInstance(getApplicationContext());
            String tag = "workloc";
            JobRuntime workManager = JobRuntime.getInstance(WorkScheduler.appContext);
            AppLogger.log("String tag%s",tag);
            // The status query runs on the work runtime's background executor and hands its result
            // through its receiver, which is read below as a future.
            TaskRunner statusQuery = new TaskRunner(workManager);
            workManager.taskExecutor.backgroundExecutor.execute(statusQuery);
            final AbstractResult future = (SettableResult) statusQuery.receiver;
            // The statuses are read on the main thread once the background task has delivered
            // them, so get() does not block it.
            future.addListener(() -> {
                boolean workActive;
                try {
                    List<WorkStatus> workInfoList = (List<WorkStatus>) future.get();
                    AppLogger.log("List worker: %s",workInfoList.size());
                    workActive = false;
                    for (WorkStatus workInfo : workInfoList) {
                        WorkState state = workInfo.state;
                        AppLogger.log("Worker tags: %s",workInfo.tags);
                        // Any running or enqueued status sets it. An empty list leaves it false.
                        workActive |= (state == WorkState.RUNNING) | (state == WorkState.ENQUEUED);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    workActive = false;
                }
                AppLogger.log("check worker%s", workActive);
            }, new Handler(Looper.getMainLooper())::post);
            // Logged right away, before the status listener runs, because the query is
            // asynchronous.
            AppLogger.log("No worker schedule");
            Context context = getApplicationContext();
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(memoryInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                StatFs rootfs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                long rootSize = ((rootfs.getBlockSizeLong()) * (rootfs.getBlockCountLong()));
                long rootAvailable = ((rootfs.getBlockSizeLong()) * (rootfs.getAvailableBlocksLong()));
                long total = rootfs.getBlockSizeLong() * rootfs.getBlockCountLong();
                long free = rootfs.getBlockSizeLong() * rootfs.getAvailableBlocksLong();
                long busy = (total - free) * 100L / (rootfs.getBlockSizeLong() * rootfs.getBlockCountLong());
                File pathFileList = Environment.getRootDirectory();
                String path = pathFileList.getAbsolutePath();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // These start at 0.0, so a failed read below stores zeros in the static fields.
            double extTotal = 0.0;
            double extUsed = 0.0;
            double extBusy = 0.0;
            try {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                //Calculate free space in Gb
                double extAvailable = (((double) statFs.getBlockSizeLong() * (double) statFs.getAvailableBlocksLong()) / 1024) / 1024 / 1024;
                // Dividing by 1024 three times gives GiB. For example, 4096-byte blocks times
                // 2,621,440 blocks is 10,737,418,240 bytes, which gives 10.0.
                extTotal = ((double) statFs.getBlockSizeLong() * (double) statFs.getBlockCountLong()) / 1024 / 1024 / 1024;
                // Used space is total minus available, both already in GiB.
                extUsed = extTotal - extAvailable;
                long extSizeBytes = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
                long extAvailableBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
                // The percentage is computed in long arithmetic, so it is truncated before
                // becoming a double. For example, 1000 blocks with 333 available gives 667 * 100 /
                // 1000 = 66, stored as 66.0. The byte count is multiplied by 100 before the
                // division.
                extBusy = (extSizeBytes - extAvailableBytes) * 100L / (statFs.getBlockSizeLong() * statFs.getBlockCountLong());
                File pathFileList = Environment.getExternalStorageDirectory();
                String path = pathFileList.getPath();

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String storageState = Environment.getExternalStorageState();
                // The first storage path is read only when storage is mounted and the app has at
                // least two external directories.
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    File[] externalDirs = ContextHelper.getExternalFilesDirs(context, null);
                    if (externalDirs.length >= 2) {
                        StatFs external = new StatFs(StorageLocator.getExternalStorageDirs(context)[0]);
                        long externalSize = ((external.getBlockSizeLong()) * (external.getBlockCountLong()));
                        long externalAvailable = ((external.getBlockSizeLong()) * (external.getAvailableBlocksLong()));
                        long sdTotal = external.getBlockSizeLong() * external.getBlockCountLong();
                        long sdFree = external.getBlockSizeLong() * external.getAvailableBlocksLong();
                        long sdBusy = (sdTotal - sdFree) * 100L / (external.getBlockSizeLong() * external.getBlockCountLong());
                        String path = StorageLocator.getExternalStorageDirs(context)[0];
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // All three figures are published together, only after every reading is done, and only
            // in the signed-in branch.
            externalTotalGb = extTotal;
            externalUsedGb = extUsed;
            externalUsedPercent = extBusy;
            // Scheduling does not wait for the work check.
            WorkScheduler.getInstance(getApplicationContext()).schedule();
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only request code 1 is examined, and only to log whether the result was OK or canceled.
     * Other codes and results pass through.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    AppLogger.log("admin_activated");
                    break;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    AppLogger.log("admin_cancelled");
                    break;
                } else {
                    break;
                }

        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.log("on destroy");
    }

    /**
     * Tracking is refreshed on start, resume and pause alike while signed in. getInstance is
     * called with the application context before the static update, and its return value is not
     * used.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AppLogger.log("on pause");
        if (sessionManager.isSignedIn()) {
            TrackingManager.getInstance(getApplicationContext());
            TrackingManager.update();
        }
    }

    /**
     * Same signed-in tracking refresh as onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.log("on resume");
        if (sessionManager.isSignedIn()) {
            TrackingManager.getInstance(getApplicationContext());
            TrackingManager.update();
        }
    }

    /**
     * Same signed-in tracking refresh, so tracking is updated as soon as the screen becomes
     * visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (sessionManager.isSignedIn()) {
            TrackingManager.getInstance(getApplicationContext());
            TrackingManager.update();
        }
    }
}
