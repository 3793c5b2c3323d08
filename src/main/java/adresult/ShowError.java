/*
 * Wraps an AdError so that subclasses of FullScreenCallback get one value type for show failures.
 */
package adresult;

import com.google.android.gms.ads.AdError;

/**
 * Why a full-screen ad could not show: the SDK error's message.
 */
public final class ShowError {
    public final Object message;

    public ShowError(AdError error) {
        this.message = error.c;
    }
}
