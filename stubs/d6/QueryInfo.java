// Stand-in for Google Mobile Ads QueryInfo: generate() makes a fresh query string for a format and hands it to the callback on the main looper.
package d6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import o5.AdFormat;
import o5.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || format == null) {
                callback.onFailure("Internal error: no context or format for the query.");
                return;
            }
            String agent = request != null && request.a.m != null ? request.a.m : "";
            String raw = format.name() + ":" + agent + ":" + UUID.randomUUID();
            callback.onSuccess(new QueryInfo(Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        });
    }
}
