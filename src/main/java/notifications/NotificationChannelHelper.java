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
    public static NotificationChannel s() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void t(NotificationChannel channel) {
        channel.setDescription("Messages for you");
    }

    public static void u(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void v(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void w(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void x(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void y(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
