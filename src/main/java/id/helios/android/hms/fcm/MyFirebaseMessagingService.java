package id.helios.android.hms.fcm;

import android.content.Intent;

import app.logging.AppLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.helios.android.hms.addons.data_usage.view.DataUsageMainActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    // A message with type "data_usage" opens the data-usage screen; any other shows NotifyDialog.
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        AppLogger.log("Message data: %s", data);
        Intent intent = new Intent(this, NotifyDialog.class);
        if ("data_usage".equals(data.get("type"))) {
            intent.setClass(this, DataUsageMainActivity.class);
        } else {
            data.forEach(intent::putExtra);
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
