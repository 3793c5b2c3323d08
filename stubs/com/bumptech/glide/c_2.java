// Stand-in for androidx.activity.result.contract.ActivityResultContract (shrunk into this name): createIntent / parseResult.
package com.bumptech.glide;

import android.content.Intent;

public abstract class c_2 {
    public abstract Intent c(androidx.activity.j_2 context, Object input);

    public abstract Object z(int resultCode, Intent intent);
}
