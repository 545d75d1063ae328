/*
 * Callback surface for a web view's chrome events: page progress, title and icons, JavaScript
 * dialogs, window open and close, full-screen custom views, geolocation prompts, storage quotas
 * and file choosers. Methods returning boolean follow the usual chrome-client rule that true means
 * the call was handled here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient.FileChooserParams;

/**
 * Receives the callbacks WebChromeClientProxy forwards, with the proxy's WebView in place of IX5WebViewBase.
 */
public interface ChromeClientDelegate {
    Bitmap getDefaultVideoPoster();

    void onCloseWindow(WebView window);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * Returning true means a new window will be supplied through resultMsg; false refuses it.
     */
    boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onExceededDatabaseQuota(String url, String dbName, long quotaSize, long quotaSizeUsed, long quotaSizeTotal, QuotaUpdaterCallback quotaUpdater);

    void onGeolocationPermissionsHidePrompt();

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback);

    void onHideCustomView();

    /**
     * A true return obliges the implementation to call confirm or cancel on result, or the page's
     * script stays waiting.
     */
    boolean onJsAlert(WebView view, String url, String message, JsResult result);

    boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result);

    boolean onJsConfirm(WebView view, String url, String message, JsResult result);

    /**
     * Same rule as the alert callback, with defaultValue as the text to prefill.
     */
    boolean onJsPrompt(WebView view, String url, String message, String defaultValue, PromptResult result);

    boolean onJsTimeout();

    void onProgressChanged(WebView view, int newProgress);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdaterCallback quotaUpdater);

    void onReceivedIcon(WebView view, Bitmap icon);

    void onReceivedTitle(WebView view, String title);

    void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed);

    void onRequestFocus(WebView view);

    void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback);

    void onShowCustomView(View view, CustomViewCallback callback);

    /**
     * True means filePathCallback will be called later, with null if nothing is picked.
     */
    boolean onShowFileChooser(WebView webView, UploadCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

    void openFileChooser(UploadCallback<Uri> uploadFile, String acceptType, String capture);
}
