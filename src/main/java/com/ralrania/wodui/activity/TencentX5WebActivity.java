/*
 * Shows a web page in the X5 WebView. initView configures the window, then initData reads "title"
 * and "url" from the starting Intent, sets the screen title and loads the page. The title-bar back
 * button closes the screen, while the hardware back key first walks back through the page history.
 */
package com.ralrania.wodui.activity;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.extend.BaseActivity;
import com.tencent.smtt.sdk.WebView;

import unnamed.TencentWebViewClient;
import unnamed.StringUtils;

public class TencentX5WebActivity extends BaseActivity {
    private String title;
    private String url;

    @BindView(R.id.mWebView)
    com.tencent.smtt.sdk.WebView mWebView;

    @Override
    public int getLayoutId() {
        return 2131427460;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // ADJUST_RESIZE shrinks the window when the keyboard opens so page inputs stay visible;
        // STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initData();
    }

    /**
     * 读取标题和地址并加载网页
     */
    public void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // A null or empty "title" extra falls back to the fixed default title.
        setTitle(StringUtils.isNotEmpty(title) ? title : "注册协议");
        initWebView();

    }

    /**
     * 加载webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // TencentWebViewClient receives this activity, so page navigation callbacks go through
        // that class.
        mWebView.setWebViewClient(new TencentWebViewClient(this));
    }

    @OnClick({R.id.title_bar_left_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left_button:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key while the WebView has history; on the first page it falls through to
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
