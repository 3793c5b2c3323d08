package d;

import android.content.Intent;

import androidx.activity.j_2;

import ia.p_2;

/**
 * Contract that launches the given Intent as it is and wraps the result code and data.
 */
public final class StartActivityForResult extends com.bumptech.glide.c_2 {
    @Override
    public final Intent c(final j_2 context, final Object input) {
        // Any input that is not an Intent fails here with ClassCastException, before either
        // argument is passed to p_2.i.
        Intent intent = (Intent)input;
        p_2.i("context", context);
        p_2.i("input", intent);
        return intent;
    }

    @Override
    public final Object z(final int resultCode, final Intent intent) {
        // The result code and data are passed through unchanged.
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
