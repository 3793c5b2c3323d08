// Stand-in for Play Core's AppUpdateService: answers update-info requests; no update is available unless a test offers one (updateOffered).
package a8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k_2 {
    public static final ka.c_2 e = new ka.c_2("AppUpdateService");
    /** Set by a test to offer an update. */
    public static volatile boolean updateOffered;
    /** The service connection. */
    public final b8.o_2 a = new b8.o_2();

    /** The failed request when the Play Store is missing (ERROR_PLAY_STORE_NOT_FOUND). */
    public static Task c() {
        return Tasks.forException(new l6.i_2(-9, 1));
    }

    public a_2 info(String packageName) {
        boolean offered = updateOffered;
        return new a_2(packageName, offered ? a_2.UPDATE_AVAILABLE : a_2.UPDATE_NOT_AVAILABLE, offered);
    }
}
