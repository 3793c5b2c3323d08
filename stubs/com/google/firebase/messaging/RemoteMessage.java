// Stand-in for Firebase Messaging's RemoteMessage: the message bundle, its data map and notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle x;
    /** The data map, filled on first read by the receiver. */
    public q.j_2 y;
    /** The notification part, filled on first read by the receiver. */
    public Notification z;

    public RemoteMessage(Bundle bundle) {
        this.x = bundle;
    }

    /** Stand-in for RemoteMessage.Notification: the title and body of a notification message. */
    public static final class Notification {
        public final String title;
        public final String body;

        /**
         * Reads only title and body; Firebase's Notification also reads icon, image, channel and
         * more.
         */
        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
