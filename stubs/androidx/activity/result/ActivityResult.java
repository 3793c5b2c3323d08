// Stand-in for androidx.activity.result.ActivityResult: a result code (x) and its data (y).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int x;
    public final Intent y;

    public ActivityResult(int resultCode, Intent data) {
        this.x = resultCode;
        this.y = data;
    }

    @Override
    public String toString() {
        // Prints the raw code, where androidx prints RESULT_OK or RESULT_CANCELED.
        return "ActivityResult{resultCode=" + x + ", data=" + y + "}";
    }
}
