// Stand-in for Play Core's logger: formats "tag : message" and logs under "PlayCore".
package ka;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class c_2 {
    /** The tag. */
    public final Object y;

    public c_2(String tag) {
        this.y = tag;
    }

    /** Info log. */
    public void P(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", V((String) y, format, args));
        }
    }

    /** Info log (the update service's name for it). */
    public void c(String format, Object... args) {
        P(format, args);
    }

    public static String V(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format + " " + Arrays.toString(args);
            }
        }
        return tag + " : " + message;
    }
}
