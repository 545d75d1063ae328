/*
 * Gives a view-client base its listener, created by class name through a provider factory or
 * passed in directly.
 */
package unnamed;

public abstract class ViewClientWrapper extends ViewClientBase {

    public ViewClientWrapper(ProviderFactory providerFactory) {
        listener = (ViewClient) providerFactory.newInstance("com.tencent.smtt.webkit.WebViewClient");
    }

    public ViewClientWrapper(ViewClient viewClient) {
        listener = viewClient;
    }
}
