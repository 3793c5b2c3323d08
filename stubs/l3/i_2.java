// Stand-in for Play Core's context module: holds the context the update components are made from.
package l3;

import android.content.Context;

public final class i_2 {
    public final Context context;

    public i_2(Context context, int kind) {
        this.context = context;
    }
}
