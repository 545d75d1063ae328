/*
 * Binds FanduiTimeActivity's four view fields from a source view and sends fandui_action clicks to
 * FanduiTimeActivityClickListener. unbind reverses both steps and may run only once. The title
 * click is not wired here.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.FanduiTimeActivityClickListener;

public class FanduiTimeActivity_ViewBinding implements Unbinder {
  private FanduiTimeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View fanduiActionView;

  @UiThread
  public FanduiTimeActivity_ViewBinding(FanduiTimeActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanduiTimeActivity_ViewBinding(final FanduiTimeActivity target, View source) {
    this.target = target;

    View view;
    target.fanduiTime = Utils.findRequiredViewAsType(source, R.id.fandui_time, "field 'fanduiTime'", RecyclerView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.fandui_action, "field 'fanduiAction' and method 'onClick'");
    target.fanduiAction = Utils.castView(view, R.id.fandui_action, "field 'fanduiAction'", TextView.class);
    fanduiActionView = view;
    view.setOnClickListener(new FanduiTimeActivityClickListener(this,target));
    target.fanduiNone = Utils.findRequiredViewAsType(source, R.id.fandui_none, "field 'fanduiNone'", LinearLayout.class);
    target.fanduiNoneTv = Utils.findRequiredViewAsType(source, R.id.fandui_none_tv, "field 'fanduiNoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanduiTimeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanduiTime = null;
    target.fanduiAction = null;
    target.fanduiNone = null;
    target.fanduiNoneTv = null;

    // Removes the listener so the view no longer refers back to this binding and its target.
    fanduiActionView.setOnClickListener(null);
    fanduiActionView = null;
  }
}
