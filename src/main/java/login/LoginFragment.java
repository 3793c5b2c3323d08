/*
 * Keeps one LoginHandler fixed at construction and returns that same instance from getLoginHandler
 * every time.
 */
package login;

/**
 * Hosts a login and its handler.
 */
public final class LoginFragment {
    private final LoginHandler loginHandler;

    public LoginFragment(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    public LoginHandler getLoginHandler() {
        return loginHandler;
    }
}
