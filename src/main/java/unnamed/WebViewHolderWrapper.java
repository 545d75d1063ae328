/*
 * Carries one WebView fixed at construction; getWebView always returns that same reference.
 */
package unnamed;

public class WebViewHolderWrapper {
    private WebView webView;

    public WebViewHolderWrapper(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
