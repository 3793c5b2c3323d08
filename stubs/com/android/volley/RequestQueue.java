// Stand-in for Volley's RequestQueue: hands the app's requests to the one requests.RequestQueueProvider queue.
package com.android.volley;

import network.FormRequest;
import requests.RequestQueueProvider;

public final class RequestQueue {
    public final RequestQueueProvider queue;

    public RequestQueue(RequestQueueProvider queue) {
        this.queue = queue;
    }

    // add(request)
    public void a(FormRequest request) {
        // Volley's add returns the request; this returns nothing.
        queue.add(request);
    }
}
