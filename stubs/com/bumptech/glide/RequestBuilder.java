// Stand-in for Glide's RequestBuilder: fetches the URL over HTTP off the main thread, decodes it and sets the bitmap on the view on the main looper; on failure the error drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    static final ExecutorService SOURCE_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final String url;
    public int errorId;

    public RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder error(int drawableId) {
        errorId = drawableId;
        return this;
    }

    /**
     * Returns void, while Glide's into returns the target it loaded into.
     */
    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        // Unlike Glide, there is no memory or disk cache and no downsampling, and an earlier
        // request on the same view is not cancelled.
        SOURCE_EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch();
            main.post(() -> {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            });
        });
    }

    private Bitmap fetch() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
