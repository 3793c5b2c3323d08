// Stand-in for Play Core's request-finished listener: takes the task source out of the connection's pending set.
package com.google.android.play.core.review.internal;

import g7.h_2;

public final class RequestFinishedListener implements g7.c_2 {
    private final ReviewServiceConnection connection;
    private final g7.i_2 source;

    public RequestFinishedListener(ReviewServiceConnection connection, g7.i_2 source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void d(h_2 task) {
        connection.finished(source);
    }
}
