// Stand-in for Firebase Messaging's topic-subscribe continuation: subscribes the messaging instance to a topic.
package z3;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

public final class m_2 {
    public final String topic;

    public m_2(String topic) {
        this.topic = topic;
    }

    /** Runs on the result of the subscriber task (the FirebaseMessaging instance). */
    public Task then(Object subscriber) {
        return ((FirebaseMessaging) subscriber).subscribeToTopic(topic);
    }
}
