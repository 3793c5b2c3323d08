// Stand-in for FirebaseMessaging: keeps the topics this process subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import j8.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static t8.c_2 k;
    private static FirebaseMessaging instance;
    /** The topics subscriber task; its result is this instance. */
    public final Task g = new Task();
    public final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
        g.setResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task subscribe(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
