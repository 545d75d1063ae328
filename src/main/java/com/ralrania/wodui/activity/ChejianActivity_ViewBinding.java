/*
 * Looks up ChejianActivity's empty-state layout and workshop list and assigns them to its fields;
 * unbind nulls them again. No click listeners are attached here, so unbind has only fields to
 * clear.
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

public class ChejianActivity_ViewBinding implements Unbinder {
  private ChejianActivity target;

  @UiThread
  public ChejianActivity_ViewBinding(ChejianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChejianActivity_ViewBinding(ChejianActivity target, View source) {
    this.target = target;

    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.chejianListv = Utils.findRequiredViewAsType(source, R.id.chejian_lv, "field 'chejianListv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChejianActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNone = null;
    target.chejianListv = null;
  }
}
