/*
 * Receives a download's URL, user agent, content disposition, MIME type and length in one call.
 */
package unnamed;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
}
