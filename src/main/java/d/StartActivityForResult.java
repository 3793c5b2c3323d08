/*
 * Activity-result contract whose input is the Intent to launch and whose output is an
 * ActivityResult holding the returned code and data unchanged.
 */
package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contract that launches the given Intent as it is and wraps the result code and data.
 */
public final class StartActivityForResult extends androidx.activity.result.contract.ActivityResultContract {
    @Override
    public final Intent createIntent(final ComponentActivity context, final Object input) {
        // Any input that is not an Intent fails here with ClassCastException, before either
        // argument is passed to Intrinsics.checkNotNullParameter.
        Intent intent = (Intent)input;
        // A null context or intent stops here with an exception instead of launching.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        // The caller's own Intent instance is returned, so its extras and flags reach the launch
        // untouched.
        return intent;
    }

    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        // The result code and data are passed through unchanged.
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
