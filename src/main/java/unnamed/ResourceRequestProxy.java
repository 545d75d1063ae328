/*
 * Holds one resource request's URL, method, headers, and main-frame and gesture flags exactly as
 * given to the constructor, and returns them through ResourceRequest's getters.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

class ResourceRequestProxy implements ResourceRequest {

    private boolean mainFrame;
    private String url;
    private boolean gesture;
    private String method;
    private Map<String, String> requestHeaders;

    final ResourceRequestOwner owner;

    /**
     * requestHeaders is a raw Map stored by reference, so the caller and getRequestHeaders share
     * the same map.
     */
    public ResourceRequestProxy(ResourceRequestOwner owner, String url, boolean isForMainFrame, boolean hasGesture, String method, Map requestHeaders) {

        this.owner = owner;
        this.url = url;
        this.mainFrame = isForMainFrame;
        this.gesture = hasGesture;
        this.method = method;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    @Override
    public Uri getUrl() {
        // The URL is kept as a string and parsed again on every call, so each call returns a newly
        // parsed Uri.
        return Uri.parse(this.url);
    }

    @Override
    public boolean hasGesture() {
        return this.gesture;
    }

    @Override
    public boolean isForMainFrame() {
        return this.mainFrame;
    }
}
