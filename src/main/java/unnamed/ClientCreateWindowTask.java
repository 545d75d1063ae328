/*
 * Runnable that finishes a platform create-window request: when run, it gives the WebView held by
 * webViewHolder, if one is set, to the platform WebViewTransport in message.obj, then sends the
 * message to its target.
 */
package unnamed;

import android.os.Message;

import unnamed.WebView;

class ClientCreateWindowTask implements Runnable {

    final ClientWebChromeClientProxy owner;
    final WebViewHolderWrapper webViewHolder;
    final Message message;

    ClientCreateWindowTask(ClientWebChromeClientProxy webViewClientProxy, WebViewHolderWrapper webViewHolder, Message message) {
        this.owner = webViewClientProxy;
        this.webViewHolder = webViewHolder;
        this.message = message;
    }

    @Override
    public void run() {

        WebView webView = this.webViewHolder.getWebView();

        if (webView != null) {
            android.webkit.WebView.WebViewTransport holder = (android.webkit.WebView.WebViewTransport) this.message.obj;
            holder.setWebView(webView.a());
        }
        // Sent even when no WebView was set, so the target always gets the message.
        this.message.sendToTarget();
    }
}
