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

    /**
     * Status code stays 0, and the reason phrase and headers stay null, until they are set here or
     * later.
     */
    public ResourceResponse(String mimeType2, String encoding2, InputStream data2) {
        this.mimeType = mimeType2;
        this.encoding = encoding2;
        setData(data2);
    }

    /**
     * Fills in mimeType, encoding and data first, then status, reason and headers; no argument is
     * checked.
     */
    public ResourceResponse(String mimeType2, String encoding2, int statusCode2, String reasonPhrase2, Map<String, String> responseHeaders2, InputStream data2) {
        this(mimeType2, encoding2, data2);
        setStatusCodeAndReasonPhrase(statusCode2, reasonPhrase2);
        setResponseHeaders(responseHeaders2);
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

    public void setData(InputStream data2) {
        this.data = data2;
    }

    public void setEncoding(String encoding2) {
        this.encoding = encoding2;
    }

    public void setMimeType(String mimeType2) {
        this.mimeType = mimeType2;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map show through getResponseHeaders.
     */
    public void setResponseHeaders(Map<String, String> responseHeaders2) {
        this.responseHeaders = responseHeaders2;
    }

    public void setStatusCodeAndReasonPhrase(int statusCode2, String reasonPhrase2) {
        this.statusCode = statusCode2;
        this.reasonPhrase = reasonPhrase2;
    }
}
