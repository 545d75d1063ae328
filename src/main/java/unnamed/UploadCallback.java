/*
 * A single-method callback: implementors receive the delivered value untyped, whatever T is.
 */
package unnamed;

/**
 * Takes Object rather than T, so implementors of UploadCallback<Uri[]> can override onReceiveValue(Object).
 */
public interface UploadCallback<T> {
    void onReceiveValue(Object value);
}
