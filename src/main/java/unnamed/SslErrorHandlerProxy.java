package unnamed;

import android.webkit.SslErrorHandler;

/**
 * Adapts SslErrorHandler to SslErrorResponder, and cancel and proceed are forwarded unchanged.
 */
class SslErrorHandlerProxy implements unnamed.SslErrorResponder {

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
