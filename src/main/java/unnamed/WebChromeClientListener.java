/*
 * Covers page chrome events raised toward the app: load progress, title and icons, custom views,
 * window creation and closing, JavaScript dialogs, storage quotas, geolocation, console messages,
 * visited history and file choosing. Most results go back through the callback objects passed in
 * rather than through return values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.FileChooserParams;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.QuotaUpdater;

/**
 * Callback surface for page chrome events, shaped like Android's WebChromeClient but passing
 * IX5WebViewBase for the view concerned.
 */
public interface WebChromeClientListener {
    void onProgressChanged(IX5WebViewBase view, int newProgress);

    void onReceivedTitle(IX5WebViewBase view, String title);

    void onReceivedIcon(IX5WebViewBase view, Bitmap icon);

    void onReceivedTouchIconUrl(IX5WebViewBase view, String url, boolean precomposed);

    /**
     * The only method here with no arguments that returns a Bitmap, asked for rather than
     * notified.
     */
    Bitmap getDefaultVideoPoster();

    /**
     * The second overload of onShowCustomView also passes a requested orientation.
     */
    void onShowCustomView(View view, CustomViewCallback customViewCallback);

    void onHideCustomView();

    boolean onCreateWindow(IX5WebViewBase view, boolean isDialog, boolean isUserGesture, Message message);

    void onRequestFocus(IX5WebViewBase view);

    void onCloseWindow(IX5WebViewBase window);

    boolean onJsAlert(IX5WebViewBase view, String url, String message, JsResult result);

    boolean onJsConfirm(IX5WebViewBase view, String url, String message, JsResult result);

    /**
     * Takes PromptResult instead of JsResult so the answer can carry entered text through
     * confirm(String).
     */
    boolean onJsPrompt(IX5WebViewBase view, String url, String message, String defaultValue, PromptResult result);

    boolean onJsBeforeUnload(IX5WebViewBase view, String url, String message, JsResult result);

    /**
     * Returns nothing; any new quota goes back through the QuotaUpdater.
     */
    void onExceededDatabaseQuota(String url, String dbName, long quotaSize, long qutoaSizeUsed, long quotaSizeTotal, QuotaUpdater quotaUpdater);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater);

    /**
     * The permission decision goes back through the callback, not a return value.
     */
    void onGeolocationPermissionsShowPrompt(String geolocation, GeolocationPermissionsCallback geolocationPermissionsCallback);

    void onGeolocationPermissionsHidePrompt();

    /**
     * Gets a Location callback and a Bundle callback; onGeolocationStopUpdating is its
     * counterpart.
     */
    void onGeolocationStartUpdating(ValueCallback<Location> geolocation, ValueCallback<Bundle> geolocationOptions);

    void onGeolocationStopUpdating();

    boolean onJsTimeout();

    /**
     * Deprecated form with the message split into text, line and source; the overload below takes
     * a ConsoleMessage and returns a boolean.
     */
    @Deprecated
    void onConsoleMessage(String message, int lineNumber, String sourceID);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * Answers asynchronously by passing a String array to the callback.
     */
    void getVisitedHistory(ValueCallback<String[]> valueCallback);

    /**
     * Chosen files go back as a Uri array through uploadFile.
     */
    void openFileChooser(ValueCallback<Uri[]> uploadFile, String acceptType, String capture, boolean useMediaCapture);

    /**
     * Unlike openFileChooser, receives the view and FileChooserParams and returns a boolean.
     */
    boolean onShowFileChooser(IX5WebViewBase mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

    void onShowCustomView(View view, int requestedOrientation, CustomViewCallback customViewCallback);
}
