// Stand-in for FirebaseMessaging: keeps the topics this process subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The topics subscriber task; its result is this instance. */
    public final Task topicsSubscriberTask = new Task();
    public final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
        topicsSubscriberTask.setResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Only records the topic and completes at once; FirebaseMessaging sends the subscription to
     * the server.
     */
    public Task subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
