package service;

import android.content.Context;
import android.location.Location;

import b2.NetworkRequest;
import b2.RequestQueue;

import f5.RequestErrorHandler;

import java.util.Map;

import k8.AppLog;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationSender {
    static LocationSender instance;
    final Context context;

    LocationSender(Context context) {
        this.context = context;
    }

    public static LocationSender getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocationSender(context.getApplicationContext());
        }
        return instance;
    }

    public static void updateNotificationStatus(String notificationId, int status) {
        instance.send("notification_status", new RequestErrorHandler(22), null,
                "notification_id", notificationId, "status", status);
    }

    // onFailure runs when the request finishes without a response.
    public void sendLocation(String sn, Location location, Runnable onFailure) {
        send("location", new RequestErrorHandler(11), onFailure, "device_sn", sn,
                "latitude", location.getLatitude(), "longitude", location.getLongitude(), "time", location.getTime());
    }

    void send(String path, RequestErrorHandler errorHandler, Runnable onFailure, Object... fields) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                body.put((String) fields[i], fields[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        RequestQueue.add(new NetworkRequest("POST", ApiClient.url(context, path), body.toString(),
                Map.of("Content-Type", "application/json"), response -> AppLog.log("Sent " + path), errorHandler) {
            @Override
            public void finish(String marker) {
                super.finish(marker);
                if (!answered && onFailure != null) {
                    onFailure.run();
                }
            }
        });
    }
}
