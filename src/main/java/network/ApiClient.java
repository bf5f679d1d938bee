package network;

import android.content.Context;

import b2.NetworkRequest;
import b2.RequestQueue;

import f5.RequestErrorHandler;

import id.helios.android.hms.R;

import k8.AppLog;

import org.json.JSONObject;

import usage.RequestHeaders;

public final class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    // The server's base URL; the system property "api.base.url" overrides the resource.
    public static String url(Context context, String path) {
        return System.getProperty("api.base.url", context.getString(R.string.api_base_url)) + path;
    }

    public void post(JSONObject body, RequestHeaders headers) {
        RequestQueue.add(new NetworkRequest("POST", url(context, "data_usage"), body.toString(), headers,
                response -> AppLog.log("Data usage sent"), new RequestErrorHandler(13)));
    }
}
