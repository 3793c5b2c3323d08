// Stand-in for Firebase Messaging's NotificationParams: reads the notification keys of a message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** "gcm.n.e" (or the old "gcm.notification.e") is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString(oldKey("gcm.n.e")));
    }

    /** A "gcm.n." value, or its "gcm.notification." twin. */
    public String getString(String key) {
        String value = bundle.getString(key);
        return value != null ? value : bundle.getString(oldKey(key));
    }

    private static String oldKey(String key) {
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring(6) : key;
    }
}
