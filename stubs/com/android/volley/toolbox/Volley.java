// Stand-in for Volley's Volley: newRequestQueue gives the request queue the app's requests go to.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import requests.RequestQueueProvider;

public final class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        // Volley instead builds a new cache-backed queue and starts it.
        return new RequestQueue(RequestQueueProvider.getInstance(context));
    }
}
