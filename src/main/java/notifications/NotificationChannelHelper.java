/*
 * Callers create the channel, apply the setters they want, then register it with
 * NotificationManager; once registered, the system keeps settings such as importance, lights and
 * vibration, so these changes must come before registration.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Builds the "default" channel that the push notifications are posted on (API 26 and up), one
 * setting per method.
 */
public final class NotificationChannelHelper {
    public static NotificationChannel createDefaultChannel() {
        // Notifications must name the id "default" to be posted here; IMPORTANCE_HIGH lets them
        // make a sound and show as heads-up.
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription("Messages for you");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setPublicOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
