// Stand-in for Play services tasks' TaskExecutors: the main-thread executor listeners run on.
package g7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
