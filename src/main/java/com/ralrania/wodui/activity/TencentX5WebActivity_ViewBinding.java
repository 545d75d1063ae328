/*
 * Binds TencentX5WebActivity's WebView field and routes clicks on the title-bar left button to a
 * WebClickListener that holds both the binding and the activity. unbind clears the field and the
 * listener, and a second call throws.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.WebClickListener;

public class TencentX5WebActivity_ViewBinding implements Unbinder {
  private TencentX5WebActivity activity;

  private View backView;

  @UiThread
  public TencentX5WebActivity_ViewBinding(TencentX5WebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TencentX5WebActivity_ViewBinding(TencentX5WebActivity activity, View view) {
    this.activity = activity;

    activity.mWebView = Utils.findRequiredViewAsType(view, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The back button is only a click target with no activity field; backView keeps it so unbind
    // can remove the listener.
    view = Utils.findRequiredView(view, R.id.title_bar_left_button, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new WebClickListener(this,activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    TencentX5WebActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // this.activity is nulled before anything else so that a repeated unbind hits the throw above.
    this.activity = null;

    activity.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
