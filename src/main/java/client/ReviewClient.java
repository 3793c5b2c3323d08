/*
 * Holds the Handler that receives review results; it is set once and never reassigned.
 */
package client;

import android.os.Handler;

/**
 * The in-app review manager; its handler receives the review flow's result.
 */
public final class ReviewClient {
    public final Handler handler;

    public ReviewClient(Handler handler) {
        this.handler = handler;
    }
}
