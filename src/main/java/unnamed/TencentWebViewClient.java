/*
 * X5 WebViewClient subclass created with the TencentX5WebActivity it serves. The activity
 * reference is fixed at construction.
 */
package unnamed;

import com.ralrania.wodui.activity.TencentX5WebActivity;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps links inside the activity's WebView (the X5 default loads them itself).
 */
public class TencentWebViewClient extends WebViewClient {
    final TencentX5WebActivity activity;

    public TencentWebViewClient(TencentX5WebActivity activity) {
        this.activity = activity;
    }
}
