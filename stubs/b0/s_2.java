// Stand-in for AndroidX NotificationCompat.Builder (R8 name b0.s_2): collects the notification's parts and builds a real android.app.Notification.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;

public class s_2 {
    static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence e;          // content title
    public CharSequence f;          // content text
    public PendingIntent g;         // content intent
    public CharSequence i;          // content info
    public int j;                   // number
    public int p;                   // colour
    public final Notification t;    // holds when, icon, sound, lights, defaults and flags
    public Bitmap largeIcon;
    public q_2 style;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        t = new Notification();
        t.when = System.currentTimeMillis();
        t.audioStreamType = Notification.STREAM_DEFAULT;
    }

    // limitCharSequenceLength
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    // setAutoCancel
    public s_2 c(boolean autoCancel) {
        if (autoCancel) {
            t.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            t.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    // setSound
    public s_2 e(Uri sound) {
        t.sound = sound;
        t.audioStreamType = Notification.STREAM_DEFAULT;
        t.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        return this;
    }

    // setLargeIcon
    public s_2 d(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    // setStyle
    public s_2 f(q_2 bigPictureStyle) {
        style = bigPictureStyle;
        return this;
    }

    // build()
    public Notification a() {
        // Only these fields of t are copied; AndroidX's build also carries t's vibrate pattern,
        // ticker text, delete intent and only-alert-once flag.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(t.when)
                .setSmallIcon(t.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setContentInfo(i)
                .setNumber(j)
                .setColor(p)
                .setSound(t.sound, t.audioAttributes)
                .setLights(t.ledARGB, t.ledOnMS, t.ledOffMS)
                .setDefaults(t.defaults)
                .setOngoing((t.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((t.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle();
            if (style.d != null) {
                bigPicture.bigPicture((Bitmap) style.d.b);
            }
            if (style.c) {
                bigPicture.setSummaryText(style.b);
            }
            builder.setStyle(bigPicture);
        }
        return builder.build();
    }
}
