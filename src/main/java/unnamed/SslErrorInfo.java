package unnamed;

import android.net.http.SslCertificate;

/**
 * This class represents one or more SSL errors and the associated certificate
 */
public interface SslErrorInfo {

    /**
     * @return The SSL certificate associated with this error.
     */
    SslCertificate getCertificate();

    /**
     * @return The most severe SSL error in this SslError object.
     */
    int getPrimaryError();

    /**
     * @return If this object represents the single error specified, return
     * true. Otherwise return false.
     * @param error The SSL error to check for.
     */
    boolean hasError(int error);

    /**
     * Adds the SSL error specified to this object.
     *
     * @param error The SSL error to add.
     * @return True if the error being added is more severe, and false
     * otherwise.
     */
    boolean addError(int error);
}
