package adresult;

import j6.l_2;

/**
 * Why a full-screen ad could not show: the SDK error's message.
 */
public final class ShowError {
    public final Object message;

    public ShowError(l_2 error) {
        this.message = error.c;
    }
}
