/*
 * Binds the empty-state layout and the recycler view of a YuanLiaoActivity to its fields. Each
 * required lookup fails at once if its view is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called a second time.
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

public class YuanLiaoActivity_ViewBinding implements Unbinder {
  private YuanLiaoActivity target;

  @UiThread
  public YuanLiaoActivity_ViewBinding(YuanLiaoActivity target) {
    // The window decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanLiaoActivity_ViewBinding(YuanLiaoActivity target, View source) {
    this.target = target;

    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerViewid, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNone = null;
    target.xRecyclerView = null;
  }
}
