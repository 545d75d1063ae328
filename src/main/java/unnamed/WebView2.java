package unnamed;

/**
 * The engine-side web view handed to WebChromeClientListener.
 */
public interface WebView2 {
}
