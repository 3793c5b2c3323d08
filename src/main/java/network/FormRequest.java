/*
 * run calls send on the queue's worker thread; send encodes getParams into the body and checks the
 * status; run then turns the outcome into exactly one main-looper call, either listener with the
 * body or errorListener with a NetworkError. Subclasses supply fields by overriding getParams.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import requests.ErrorListener;
import requests.ResponseListener;

/**
 * A POST of getParams() as application/x-www-form-urlencoded. The queue runs it on a worker
 * thread; the body String or the failure is handed to the listeners on the main looper.
 */
public class FormRequest implements Runnable {
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public FormRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The form fields to post; none by default. */
    public Map getParams() {
        // A new empty map on each call means an empty body; send calls getParams once per request.
        return new HashMap();
    }

    @Override
    public void run() {
        String body;
        try {
            body = send();
        } catch (Exception e) {
            NetworkError error = new NetworkError(e.toString());
            new Handler(Looper.getMainLooper()).post(() -> errorListener.onErrorResponse(error));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(body));
    }

    private String send() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Object entry : getParams().entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            // Fields follow the map's iteration order; keys and values are URL-encoded as UTF-8,
            // so {name: "a b"} gives "name=a+b" and an "&" inside a value becomes "%26".
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Both timeouts are 10 s; a stalled connect or read throws, and the failure ends up at
            // errorListener.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Only 200 to 299 count as success; a 301 or 500 throws before the body is read.
            if (status < 200 || status > 299) {
                throw new Exception("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(bytes);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        } finally {
            // Runs on success and on every throw after the connection was opened, so the
            // connection is released either way.
            connection.disconnect();
        }
    }
}
