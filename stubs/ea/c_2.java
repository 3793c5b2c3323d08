// Stand-in for FirebaseInstallations: one installation id per process and its auth token.
package ea;

import auth.TokenResult;

import g7.o_2;

import java.util.UUID;

public final class c_2 implements d_2 {
    /** The lock that guards id generation. */
    public static final Object m = new Object();
    private static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;
    private final String id = UUID.randomUUID().toString();
    private TokenResult token;

    /** getToken: a completed task whose result is an auth.TokenResult. */
    public o_2 e(boolean forceRefresh) {
        o_2 task = new o_2();
        synchronized (m) {
            if (token == null || forceRefresh) {
                token = new TokenResult(id + ":" + UUID.randomUUID(), System.currentTimeMillis() + TOKEN_LIFETIME_MS, null);
            }
            task.setResult(token);
        }
        return task;
    }
}
