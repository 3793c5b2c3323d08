// Stand-in for FirebaseInstallations: one installation id per process and its auth token.
package com.google.firebase.installations;

import auth.TokenResult;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseInstallations implements FirebaseInstallationsApi {
    /** The lock that guards id generation. */
    public static final Object lockGenerateFid = new Object();
    private static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;
    private final String id = UUID.randomUUID().toString();
    private TokenResult token;

    /** A completed task whose result is an auth.TokenResult. */
    public Task getToken(boolean forceRefresh) {
        Task task = new Task();
        synchronized (lockGenerateFid) {
            if (token == null || forceRefresh) {
                // The token is made locally and the task is already complete; Firebase fetches it
                // from its server.
                token = new TokenResult(id + ":" + UUID.randomUUID(), System.currentTimeMillis() + TOKEN_LIFETIME_MS, null);
            }
            task.setResult(token);
        }
        return task;
    }
}
