package unnamed;

import android.webkit.SslErrorHandler;

/**
 * Adapts the platform SslErrorHandler to X5's, and cancel and proceed are forwarded unchanged.
 */
class SslErrorHandlerProxy implements com.tencent.smtt.export.external.interfaces.SslErrorHandler {

    SslErrorHandler handler;

    SslErrorHandlerProxy(SslErrorHandler errorHandler) {
        this.handler = errorHandler;
    }

    @Override
    public void cancel() {
        this.handler.cancel();
    }

    @Override
    public void proceed() {
        this.handler.proceed();
    }
}
