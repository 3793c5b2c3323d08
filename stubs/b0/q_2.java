// Stand-in for AndroidX NotificationCompat.BigPictureStyle (R8 name b0.q_2): the big picture (d), the summary text (b) and whether it was set (c).
package b0;

import androidx.core.graphics.drawable.IconCompat;

public class q_2 {
    public CharSequence b;
    public boolean c;
    public IconCompat d;
}
