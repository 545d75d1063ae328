package unnamed;

/**
 * Both accessors synchronize on the holder, so the reference is visible across threads.
 */
public class WebViewHolder {
    private WebView2 webView;

    public synchronized WebView2 getWebView() {
        return webView;
    }

    public synchronized void setWebView(WebView2 webView) {
        this.webView = webView;
    }
}
