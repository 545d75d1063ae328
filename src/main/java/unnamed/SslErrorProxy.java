package unnamed;

import android.net.http.SslCertificate;
import android.net.http.SslError;

/**
 * Adapts the platform SslError to SslErrorInfo. The int codes for addError and hasError pass
 * through unchanged, so they follow SslError's constants.
 */
class SslErrorProxy implements SslErrorInfo {

    SslError error;

    SslErrorProxy(SslError sslError) {
        this.error = sslError;
    }

    @Override
    public boolean addError(int errorCode) {
        return this.error.addError(errorCode);
    }

    @Override
    public SslCertificate getCertificate() {
        return this.error.getCertificate();
    }

    @Override
    public int getPrimaryError() {
        return this.error.getPrimaryError();
    }

    @Override
    public boolean hasError(int errorCode) {
        return this.error.hasError(errorCode);
    }
}
