/*
 * Binds the empty-state layout and the XRecyclerView of a WareActivity by id from a root view,
 * with no click handlers. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

public class WareActivity_ViewBinding implements Unbinder {
  private WareActivity activity;

  @UiThread
  public WareActivity_ViewBinding(WareActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WareActivity_ViewBinding(WareActivity activity, View view) {
    this.activity = activity;

    activity.layoutNone = Utils.findRequiredViewAsType(view, R.id.layoutNone, "field 'layoutNone'", LinearLayout.class);
    activity.xRecyclerView = Utils.findRequiredViewAsType(view, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.activity first makes a second unbind throw instead of touching the activity
    // again.
    this.activity = null;

    activity.layoutNone = null;
    activity.xRecyclerView = null;
  }
}
