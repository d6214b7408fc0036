// Stand-in for Fast Android Networking's ANRequest: sends the GET with HttpURLConnection on a background thread,
// parses the body with Gson and answers the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private static final int TIMEOUT_MS = 15000;
    private final String url;
    /**
     * Only handed back by getTag. This stub keeps no record of requests, so none can be cancelled
     * by tag, as the library allows.
     */
    private final Object tag;
    /**
     * Only handed back by getPriority. The library orders queued requests by priority, but this
     * stub starts each request at once on its own new thread.
     */
    private final Priority priority;

    private ANRequest(GetRequestBuilder builder) {
        this.url = builder.url;
        this.tag = builder.tag;
        this.priority = builder.priority;
    }

    public Object getTag() { return tag; }
    public Priority getPriority() { return priority; }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            String body = null;
            int status = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                try {
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    body = in == null ? "" : readAll(in);
                } finally {
                    connection.disconnect();
                }
                if (status < 200 || status >= 300) {
                    throw new ANError("HTTP " + status, status, body, null);
                }
                T parsed = new Gson().fromJson(body, objectClass);
                main.post(() -> listener.onResponse(parsed));
            } catch (ANError e) {
                main.post(() -> listener.onError(e));
            } catch (Exception e) { // I/O (no connection, timeout) or Gson parse error
                ANError error = new ANError(e.toString(), status, body, e);
                main.post(() -> listener.onError(error));
            }
        }, "ANRequest " + url);
        worker.setDaemon(true);
        worker.start();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) { this.url = url; }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() { return new ANRequest(this); }
    }
}
