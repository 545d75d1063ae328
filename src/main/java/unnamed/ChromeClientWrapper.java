/*
 * Gives a chrome-client base its listener, either created by class name through a provider factory
 * or handed in by the caller.
 */
package unnamed;

public abstract class ChromeClientWrapper extends ChromeClientBase {

    public ChromeClientWrapper(ProviderFactory providerFactory) {
        listener = (WebChromeClientListener) providerFactory.newInstance("com.tencent.smtt.webkit.WebChromeClient");
    }


    public ChromeClientWrapper(WebChromeClientListener chromeClientListener) {
        // This constructor goes through setWebChromeClient instead of writing listener directly,
        // as the factory constructor does.
        setWebChromeClient(chromeClientListener);
    }
}
