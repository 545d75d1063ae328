package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.FileChooserParams;
import com.tencent.smtt.export.external.interfaces.JsResult;
import unnamed.WebView;

import java.util.Objects;

/**
 * Adapts engine callbacks that carry a WebView2 to chromeClient, which always receives the WebView
 * given to the constructor instead.
 */
public class WebChromeClientProxy extends ChromeClientBase {

    private WebView webView;
    private unnamed.ChromeClientDelegate chromeClient;

    public WebChromeClientProxy(WebChromeClientListener webViewController, WebView webView, unnamed.ChromeClientDelegate webChromeClient) {
        super(webViewController);
        this.webView = webView;
        this.chromeClient = webChromeClient;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return this.chromeClient.getDefaultVideoPoster();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
    }

    @Override
    public void onCloseWindow(WebView2 webView2) {
        // a(webView2) runs before the delegate call here and in the other WebView2 callbacks, so
        // the delegate always sees this.webView after that call.
        this.webView.a(webView2);
        this.chromeClient.onCloseWindow(this.webView);
    }

    @Override
    public void onConsoleMessage(String str, int i, String str2) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return this.chromeClient.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView2 webView2, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // requireNonNull throws here if webView is null, before any message exists.
        unnamed.WebViewHolderWrapper holder = new unnamed.WebViewHolderWrapper(Objects.requireNonNull(webView));
        // With a Runnable set as callback, the target Handler runs CreateWindowTask instead of
        // handleMessage once the delegate sends proxyMessage. The task then sends resultMsg.
        // resultMsg needs a target, or that send fails.
        Message proxyMessage = Message.obtain(resultMsg.getTarget(), new CreateWindowTask(this, holder, resultMsg));
        // The delegate fills this holder through obj, and the task reads the same object back.
        proxyMessage.obj = holder;
        return this.chromeClient.onCreateWindow(this.webView, isDialog, isUserGesture, proxyMessage);
    }

    @Override
    public void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, QuotaUpdater quotaUpdater) {
        // The engine's updater is wrapped so the delegate sees a QuotaUpdaterCallback, and quota
        // values pass through unchanged.
        this.chromeClient.onExceededDatabaseQuota(str, str2, j, j2, j3, new QuotaUpdaterProxy(this, quotaUpdater));
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        this.chromeClient.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissionsCallback geolocationPermissionsCallback) {
        this.chromeClient.onGeolocationPermissionsShowPrompt(str, geolocationPermissionsCallback);
    }

    @Override
    public void onHideCustomView() {
        this.chromeClient.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView2 webView2, String str, String str2, JsResult jsResult) {
        this.webView.a(webView2);
        return this.chromeClient.onJsAlert(this.webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView2 webView2, String str, String str2, JsResult jsResult) {
        this.webView.a(webView2);
        return this.chromeClient.onJsBeforeUnload(this.webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView2 webView2, String str, String str2, JsResult jsResult) {
        this.webView.a(webView2);
        return this.chromeClient.onJsConfirm(this.webView, str, str2, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView2 webView2, String str, String str2, String str3, PromptResult promptResult) {
        this.webView.a(webView2);
        return this.chromeClient.onJsPrompt(this.webView, str, str2, str3, promptResult);
    }

    @Override
    public boolean onJsTimeout() {
        return this.chromeClient.onJsTimeout();
    }

    @Override
    public void onProgressChanged(WebView2 webView2, int i) {
        this.webView.a(webView2);
        this.chromeClient.onProgressChanged(this.webView, i);
    }

    @Override
    public void onReachedMaxAppCacheSize(long j, long j2, QuotaUpdater quotaUpdater) {
        this.chromeClient.onReachedMaxAppCacheSize(j, j2, new QuotaUpdaterProxy(this, quotaUpdater));
    }

    @Override
    public void onReceivedIcon(WebView2 webView2, Bitmap bitmap) {
        this.webView.a(webView2);
        this.chromeClient.onReceivedIcon(this.webView, bitmap);
    }

    @Override
    public void onReceivedTitle(WebView2 webView2, String str) {
        this.webView.a(webView2);
        this.chromeClient.onReceivedTitle(this.webView, str);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView2 webView2, String str, boolean z) {
        this.webView.a(webView2);
        this.chromeClient.onReceivedTouchIconUrl(this.webView, str, z);
    }

    @Override
    public void onRequestFocus(WebView2 webView2) {
        this.webView.a(webView2);
        this.chromeClient.onRequestFocus(this.webView);
    }

    @Override
    public void onShowCustomView(View view, int i, CustomViewCallback viewCallback) {
        this.chromeClient.onShowCustomView(view, i, viewCallback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback viewCallback) {
        this.chromeClient.onShowCustomView(view, viewCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView2 webView2, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Both wrappers are built before a(webView2), so they exist before the delegate gets
        // control.
        UriArrayUploadCallback proxyUploadCallback = new UriArrayUploadCallback(this, valueCallback);
        FileChooserParamsProxy proxyFileChooserParams = new FileChooserParamsProxy(this, fileChooserParams);
        this.webView.a(webView2);
        return this.chromeClient.onShowFileChooser(this.webView, proxyUploadCallback, proxyFileChooserParams);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> valueCallback, String str, String str2, boolean captureEnabled) {
        this.chromeClient.openFileChooser(new UriUploadCallback(this, valueCallback), str, str2);
    }
}
