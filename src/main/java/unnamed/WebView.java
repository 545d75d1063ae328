package unnamed;

/**
 * The X5 WebView members these web-client files call; the library keeps them package-private.
 */
public interface WebView {
    void a(WebView2 webView2);

    WebView2 b();

    android.webkit.WebView a();
}
