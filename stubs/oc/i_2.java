// Stand-in for Volley's newRequestQueue (oc.i_2): hands the app's requests to the one requests.RequestQueueProvider queue.
package oc;

import android.content.Context;

import network.FormRequest;
import requests.RequestQueueProvider;

public final class i_2 {
    public final RequestQueueProvider queue;

    private i_2(RequestQueueProvider queue) {
        this.queue = queue;
    }

    public static i_2 a(Context context) {
        return new i_2(RequestQueueProvider.getInstance(context));
    }

    public void a(FormRequest request) {
        queue.add(request);
    }
}
