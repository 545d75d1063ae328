/*
 * Forwards the engine's chrome callbacks to a ChromeClientDelegate, swapping engine objects for
 * SDK ones. Callbacks that carry an IX5WebViewBase first pass it to webView.a and then give the
 * delegate this.webView. File chooser, quota and create-window callbacks wrap their arguments in
 * UriArrayUploadCallback, UriUploadCallback, FileChooserParamsProxy, QuotaUpdaterProxy or
 * CreateWindowTask. Every callback shares the one WebView and delegate set at construction, and
 * the remaining callbacks pass their arguments through untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.FileChooserParams;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

import java.util.Objects;

/**
 * Adapts engine callbacks that carry an IX5WebViewBase to chromeClient, which always receives the
 * WebView given to the constructor instead.
 */
public class WebChromeClientProxy extends ChromeClientBase {

    /**
     * Shared by every callback, so the delegate is handed this object and never the engine's
     * IX5WebViewBase.
     */
    private WebView webView;
    /**
     * Target of every forwarding method, so a null delegate makes each of them throw
     * NullPointerException.
     */
    private ChromeClientDelegate chromeClient;

    /**
     * webViewController goes only to ChromeClientBase, and this class keeps no field for it.
     */
    public WebChromeClientProxy(WebChromeClientListener webViewController, WebView webView, ChromeClientDelegate webChromeClient) {
        super(webViewController);
        this.webView = webView;
        this.chromeClient = webChromeClient;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return this.chromeClient.getDefaultVideoPoster();
    }

    /**
     * Left empty, so the request is not passed to the delegate and valueCallback is not called
     * here.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
    }

    @Override
    public void onCloseWindow(IX5WebViewBase x5WebView) {
        // a(x5WebView) runs before the delegate call here and in the other IX5WebViewBase callbacks,
        // so the delegate always sees this.webView after that call.
        this.webView.a(x5WebView);
        this.chromeClient.onCloseWindow(this.webView);
    }

    /**
     * Left empty; only the ConsoleMessage overload below reaches the delegate.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The delegate's boolean goes back to the engine unchanged, as in the other boolean
        // callbacks.
        return this.chromeClient.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(IX5WebViewBase x5WebView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // requireNonNull throws NullPointerException before any message is built when webView is
        // null.
        WebViewHolderWrapper holder = new WebViewHolderWrapper(Objects.requireNonNull(webView));
        // Message.obtain with a Runnable makes the CreateWindowTask the message's callback, so
        // when the delegate sends it, resultMsg's handler runs the task, which fills the engine's
        // transport and sends resultMsg.
        Message proxyMessage = Message.obtain(resultMsg.getTarget(), new CreateWindowTask(this, holder, resultMsg));
        // The holder put in obj is the same one CreateWindowTask later reads through getWebView
        // when it runs.
        proxyMessage.obj = holder;
        return this.chromeClient.onCreateWindow(this.webView, isDialog, isUserGesture, proxyMessage);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String dbName, long quotaSize, long quotaSizeUsed, long quotaSizeTotal, QuotaUpdater quotaUpdater) {
        // Each call builds a new QuotaUpdaterProxy around the engine's updater, so the delegate's
        // updateQuota reaches that updater directly.
        this.chromeClient.onExceededDatabaseQuota(url, dbName, quotaSize, quotaSizeUsed, quotaSizeTotal, new QuotaUpdaterProxy(this, quotaUpdater));
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        this.chromeClient.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
        // The engine's permission callback is passed without a wrapper, unlike the quota and
        // upload callbacks.
        this.chromeClient.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
    }

    @Override
    public void onHideCustomView() {
        this.chromeClient.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(IX5WebViewBase x5WebView, String url, String message, JsResult jsResult) {
        this.webView.a(x5WebView);
        return this.chromeClient.onJsAlert(this.webView, url, message, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(IX5WebViewBase x5WebView, String url, String message, JsResult jsResult) {
        this.webView.a(x5WebView);
        return this.chromeClient.onJsBeforeUnload(this.webView, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(IX5WebViewBase x5WebView, String url, String message, JsResult jsResult) {
        this.webView.a(x5WebView);
        return this.chromeClient.onJsConfirm(this.webView, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(IX5WebViewBase x5WebView, String url, String message, String defaultValue, PromptResult promptResult) {
        this.webView.a(x5WebView);
        // promptResult is passed to the delegate without a wrapper.
        return this.chromeClient.onJsPrompt(this.webView, url, message, defaultValue, promptResult);
    }

    @Override
    public boolean onJsTimeout() {
        return this.chromeClient.onJsTimeout();
    }

    @Override
    public void onProgressChanged(IX5WebViewBase x5WebView, int newProgress) {
        this.webView.a(x5WebView);
        this.chromeClient.onProgressChanged(this.webView, newProgress);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater) {
        // Wrapped the same way as the database-quota callback, with a new QuotaUpdaterProxy on
        // each call.
        this.chromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, new QuotaUpdaterProxy(this, quotaUpdater));
    }

    @Override
    public void onReceivedIcon(IX5WebViewBase x5WebView, Bitmap icon) {
        this.webView.a(x5WebView);
        this.chromeClient.onReceivedIcon(this.webView, icon);
    }

    @Override
    public void onReceivedTitle(IX5WebViewBase x5WebView, String title) {
        this.webView.a(x5WebView);
        this.chromeClient.onReceivedTitle(this.webView, title);
    }

    @Override
    public void onReceivedTouchIconUrl(IX5WebViewBase x5WebView, String url, boolean precomposed) {
        this.webView.a(x5WebView);
        this.chromeClient.onReceivedTouchIconUrl(this.webView, url, precomposed);
    }

    @Override
    public void onRequestFocus(IX5WebViewBase x5WebView) {
        this.webView.a(x5WebView);
        this.chromeClient.onRequestFocus(this.webView);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback viewCallback) {
        // The view, orientation value and callback pass through as the engine gave them, as in the
        // overload below.
        this.chromeClient.onShowCustomView(view, requestedOrientation, viewCallback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback viewCallback) {
        this.chromeClient.onShowCustomView(view, viewCallback);
    }

    @Override
    public boolean onShowFileChooser(IX5WebViewBase x5WebView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Both wrappers are built before a(x5WebView), so they exist before the delegate gets
        // control.
        UriArrayUploadCallback proxyUploadCallback = new UriArrayUploadCallback(this, valueCallback);
        FileChooserParamsProxy proxyFileChooserParams = new FileChooserParamsProxy(this, fileChooserParams);
        this.webView.a(x5WebView);
        // The delegate gets only the wrappers, so any value it delivers goes through
        // UriArrayUploadCallback's cast to Uri[] before it reaches valueCallback.
        return this.chromeClient.onShowFileChooser(this.webView, proxyUploadCallback, proxyFileChooserParams);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> valueCallback, String acceptType, String capture, boolean captureEnabled) {
        // captureEnabled is dropped and only acceptType and capture reach the delegate, while
        // UriUploadCallback turns a single Uri from the delegate into the one-element array that
        // valueCallback expects.
        this.chromeClient.openFileChooser(new UriUploadCallback(this, valueCallback), acceptType, capture);
    }
}
