// Stand-in for Volley's RequestQueue: sends each request on a worker thread, delivers on the main looper.
package b2;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import z0.RequestResult;

public final class RequestQueue {
    public static void add(NetworkRequest request) {
        request.addMarker("add-to-queue");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> main.post(new TaskRunner(null, request, perform(request), 9))).start();
    }

    static RequestResult perform(NetworkRequest request) {
        RequestResult result = new RequestResult();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(request.method);
            request.headers.forEach(connection::setRequestProperty);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new IOException("HTTP " + code + " from " + request.url);
            }
            result.result = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
        } catch (IOException e) {
            result.error = new RequestError(e);
        }
        return result;
    }
}
