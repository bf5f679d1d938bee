package id.helios.android.hms.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.appcompat.widget.ChannelSettings;

import i0.ServiceChannel;

import id.helios.android.hms.R;

import task.ServiceTask;

import timber.log.Timber;

import y.NotificationBuilder;

/**
 * Foreground service; each start command posts heartbeatTask to the handler created in onCreate.
 */
public class BackgroundService extends Service {
    public Handler handler = null;
    public int failedSendCount = 0;
    public final ServiceTask heartbeatTask = new ServiceTask(this);

    @Override
    public final void onCreate() {
        Timber.d("Start service");
        // Buat Notifikasi Persistent
        final NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Bikin Channel jika Android Version Oreo ke atas
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = ServiceChannel.create();
            ChannelSettings.enableLights(notificationChannel);
            ChannelSettings.enableVibration(notificationChannel);
            // Off/on pairs in milliseconds: no wait, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            ChannelSettings.showOnLockscreen(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // On Oreo and later the notification is posted to the channel with this id; without a
        // matching channel it is not shown.
        final NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), "service_channel");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Location Service");
        builder.contentText = NotificationBuilder.limitCharSequenceLength("Running Current Location");
        builder.setOngoing(true);
        builder.notification.icon = R.mipmap.ic_launcher_round;
        builder.setPriority(Notification.PRIORITY_HIGH);
        // tampilkan notifikasi
        final Notification notification = builder.build();
        // Called in onCreate so the notification is up before any start command; the id must be
        // nonzero.
        startForeground(1, notification);
        handler = new Handler();
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // jalankan task setelah 3 detik
        handler.postDelayed(heartbeatTask, 3 * 1000);
        // Each start posts another heartbeatTask, so repeated starts queue several runs; super
        // returns START_STICKY, so a restart may pass a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Not bindable; the service is only started.
        return null;
    }

    /**
     * A null token clears every pending heartbeat, so none runs after the service is gone.
     */
    @Override
    public final void onDestroy() {
        // removeCallbacks Service from Handler
        handler.removeCallbacksAndMessages(null);
        Toast.makeText(this, "Service stopped", Toast.LENGTH_LONG).show();
    }
}
