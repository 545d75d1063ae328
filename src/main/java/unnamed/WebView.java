/*
 * Declares an overloaded a, one taking an IX5WebViewBase and one returning android.webkit.WebView,
 * plus b returning IX5WebViewBase.
 */
package unnamed;

import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;

/**
 * The X5 WebView members these web-client files call; the library keeps them package-private.
 */
public interface WebView {
    void a(IX5WebViewBase x5WebView);

    IX5WebViewBase b();

    android.webkit.WebView a();
}
