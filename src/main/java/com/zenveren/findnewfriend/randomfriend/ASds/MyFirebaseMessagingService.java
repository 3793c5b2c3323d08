/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification.
 * onMessageReceived first fills the message's notification part and data map from the raw bundle
 * when they are not yet set. It takes the title and body from the notification part and an
 * optional image URL from the data key picture. It downloads that image on the calling thread for
 * a big-picture style, creates the channel on Android 8.0 and later, and posts the result.
 */
package com.zenveren.findnewfriend.randomfriend.ASds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import b0.q_2;
import b0.s_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenveren.findnewfriend.randomfriend.R;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import com.google.firebase.messaging.NotificationParams;

import q.b_2;
import q.j_2;

import notifications.NotificationChannelHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Incremented once per message, starting at 1, and passed to the builder; the notify call
     * always uses id 0, so each posted notification replaces the previous one.
     */
    public int notificationId = 0;

    @Override
    public final void onMessageReceived(RemoteMessage incomingMessage) {

        RemoteMessage.Notification payload = incomingMessage.z;
        Bundle bundle = incomingMessage.x;

        // The notification part is built from the bundle only when the message has none yet and
        // the bundle carries notification keys.
        if (payload == null && NotificationParams.isNotification(bundle)) {
            incomingMessage.z = new RemoteMessage.Notification(new NotificationParams(bundle));
        }
        payload = incomingMessage.z;

        // build the data map from the non-reserved string extras
        if (incomingMessage.y == null) {
            b_2 dataMap = new b_2();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string values and reserved keys are left out; for example, a bundle holding
                // from, gcm.n.title and picture yields a map with only picture.
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            incomingMessage.y = dataMap;
        }
        j_2 data = incomingMessage.y;


        Bundle extras = new Bundle();
        IconCompat compat = null;
        extras.putString("picture", (String) data.getOrDefault("picture", null));


        Intent intent = new Intent();
        intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message,
        // replacing its extras with the latest picture value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        s_2 builder = new s_2(this, "default");
        // A data-only message has no notification part: it is posted without a title and body.
        builder.e = s_2.b(payload == null ? null : payload.title);
        String body = payload == null ? null : payload.body;
        builder.f = s_2.b(body);
        builder.c(true);
        builder.e(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.g = pendingIntent;
        builder.i = s_2.b("Hello");
        builder.d(BitmapFactory.decodeResource(getResources(), R.drawable.logo));


        builder.p = getResources().getColor(R.color.colorPrimary);
        Notification notification = builder.t;
        notification.ledARGB = Color.RED;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // Clearing and then setting FLAG_SHOW_LIGHTS leaves it set and keeps the other flags; with
        // ledOnMS 1000 and ledOffMS 300 the LED blinks red one second on, 0.3 seconds off.
        notification.flags = (notification.flags & (~Notification.FLAG_SHOW_LIGHTS)) | Notification.FLAG_SHOW_LIGHTS;
        // Plain assignment replaces any other default bits with vibration alone.
        notification.defaults = Notification.DEFAULT_VIBRATE;
        builder.j = ++notificationId;
        notification.icon = R.drawable.logo;

        try {
            String picture = (String) data.getOrDefault("picture", null);
            if (picture != null && !"".equals(picture)) {
                // A malformed URL throws MalformedURLException, which is an IOException, so it is
                // caught below and the notification is posted without a picture.
                URL url = new URL(picture);
                InputStream pictureStream = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                q_2 bigPictureStyle = new q_2();
                // If decoding yields null, the style is still applied, only without a picture.
                if (bigPicture != null) {
                    compat = new IconCompat(1);
                    compat.b = bigPicture;
                }
                bigPictureStyle.d = compat;
                bigPictureStyle.b = s_2.b(body);
                bigPictureStyle.c = true;
                builder.f(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the channel is built and submitted again on every
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.createDefaultChannel();
            NotificationChannelHelper.setDescription(channel);
            NotificationChannelHelper.enableLights(channel);
            NotificationChannelHelper.setLightColor(channel);
            NotificationChannelHelper.enableVibration(channel);
            NotificationChannelHelper.setPublicOnLockscreen(channel);
            NotificationChannelHelper.setShowBadge(channel);
            // Android reads this pattern as alternating off and on times in milliseconds: wait
            // 100, vibrate 200, wait 300, vibrate 400, wait 500.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            manager.createNotificationChannel(channel);
        }
        manager.notify(0, builder.a());
    }

}
