package unnamed;

import android.webkit.HttpAuthHandler;

/**
 * Adapts the platform HttpAuthHandler to the SDK's HttpAuthHandler. Every call, including credentials,
 * goes straight to the wrapped handler.
 */
class HttpAuthHandlerProxy implements com.tencent.smtt.export.external.interfaces.HttpAuthHandler {

    private HttpAuthHandler handler;

    HttpAuthHandlerProxy(HttpAuthHandler authHandler) {
        this.handler = authHandler;
    }

    @Override
    public void cancel() {
        this.handler.cancel();
    }

    @Override
    public void proceed(String username, String password) {
        this.handler.proceed(username, password);
    }

    @Override
    public boolean useHttpAuthUsernamePassword() {
        return this.handler.useHttpAuthUsernamePassword();
    }
}
