/*
 * Wires a SuccessActivity to its layout: the constructor finds the image, two text views and the
 * commit button inside a root view and stores them in the activity's fields. It also attaches a
 * SuccessClickListener, holding both the binding and the activity, to the button. unbind reverses
 * all of it.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.SuccessClickListener;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity activity;

  private View commitView;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity activity) {
    // The window's decor view is the search root, so every bound id must be inside the activity's
    // own window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity activity, View view) {
    this.activity = activity;

    activity.imSuccess = Utils.findRequiredViewAsType(view, R.id.im_success, "field 'imSuccess'", ImageView.class);
    activity.tvSuccess = Utils.findRequiredViewAsType(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    activity.timeCount = Utils.findRequiredViewAsType(view, R.id.time_count, "field 'timeCount'", TextView.class);
    // From here on, view refers to the commit button rather than the root; the remaining steps
    // only need the button.
    view = Utils.findRequiredView(view, R.id.commit, "field 'commit' and method 'onClick'");
    activity.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    // The button is also kept here so unbind can remove its listener after the activity's field
    // has been cleared.
    commitView = view;
    view.setOnClickListener(new SuccessClickListener(this,activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity activity = this.activity;
    // A second unbind finds activity already null and throws, so each binding may be unbound only
    // once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.imSuccess = null;
    activity.tvSuccess = null;
    activity.timeCount = null;
    activity.commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
