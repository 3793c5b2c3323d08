// Stand-in for Firebase Messaging's RemoteMessage: the message bundle, its data map and notification part.
package ia;

import android.os.Bundle;

public final class u_2 {
    public final Bundle x;
    /** The data map, filled on first read by the receiver. */
    public q.j_2 y;
    /** The notification part, filled on first read by the receiver. */
    public t z;

    public u_2(Bundle bundle) {
        this.x = bundle;
    }
}
