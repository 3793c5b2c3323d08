// Stand-in for androidx.activity.result.contract.ActivityResultContract: createIntent / parseResult.
package androidx.activity.result.contract;

import android.content.Intent;

public abstract class ActivityResultContract {
    /**
     * Unlike AndroidX, this contract is not generic: input and result are plain Objects, and
     * createIntent takes a ComponentActivity rather than any Context.
     */
    public abstract Intent createIntent(androidx.activity.ComponentActivity context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
