/*
 * Mutable holder for a resource response: MIME type, encoding and body stream, plus optional
 * status code, reason phrase and headers. The three-argument constructor leaves status at 0 and
 * reason and headers null. The six-argument one chains to it and then fills the rest through the
 * same setters callers use. Getters return the stored stream and map themselves, so whoever reads
 * the stream consumes it for every other holder of this object.
 */
package unnamed;

import java.io.InputStream;
import java.util.Map;

public class ResourceResponse {

    private String encoding;

    private String mimeType;

    private InputStream data;

    private Map<String, String> responseHeaders;

    private String reasonPhrase;

    private int statusCode;

    public ResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        setData(data);
    }

    public ResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this(mimeType, encoding, data);
        setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
        setResponseHeaders(responseHeaders);
    }

    public InputStream getData() {
        return this.data;
    }

    public String getEncoding() {
        return this.encoding;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setData(InputStream data) {
        this.data = data;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    /**
     * Status and reason can only be changed as a pair through this class, since neither has its
     * own setter.
     */
    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }
}
