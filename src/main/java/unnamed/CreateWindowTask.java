/*
 * Runnable that completes an engine create-window request: on run it gives the WebView from
 * webViewHolder, if one is set, to the engine's WebViewTransport in message.obj, then sends the
 * message on. WebChromeClientProxy.onCreateWindow builds it around the original result message.
 */
package unnamed;

import android.os.Message;

import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import unnamed.WebView;

class CreateWindowTask implements Runnable {

    final WebChromeClientProxy owner;
    final WebViewHolderWrapper webViewHolder;
    final Message message;

    CreateWindowTask(WebChromeClientProxy webViewClientProxy, WebViewHolderWrapper webViewHolder, Message message) {
        this.owner = webViewClientProxy;
        this.webViewHolder = webViewHolder;
        this.message = message;
    }

    @Override
    public void run() {

        WebView webView = this.webViewHolder.getWebView();

        if (webView != null) {
            // obj must be a WebViewTransport, or the cast throws.
            IX5WebViewBase.WebViewTransport holder = (IX5WebViewBase.WebViewTransport) this.message.obj;
            holder.setWebView(webView.b());
        }
        // Runs whether or not a view was set, so the engine always gets its result message back.
        this.message.sendToTarget();
    }

}
