// Stand-in for Google Mobile Ads QueryInfo: generate() makes a fresh query string for a format and hands it to the callback on the main looper.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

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
            String agent = request != null && request.params.requestAgent != null ? request.params.requestAgent : "";
            // Built locally from the format, agent and a random UUID, so each call differs; no SDK
            // signal is gathered.
            String raw = format.name() + ":" + agent + ":" + UUID.randomUUID();
            callback.onSuccess(new QueryInfo(Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        });
    }
}
