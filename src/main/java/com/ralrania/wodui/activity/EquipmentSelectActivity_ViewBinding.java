/*
 * Binds equipmentRv from the view tree (the window's decor view by default) into the activity and
 * clears it on unbind, which throws if called a second time.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

public class EquipmentSelectActivity_ViewBinding implements Unbinder {
  private EquipmentSelectActivity target;

  @UiThread
  public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an XRecyclerView.
    target.equipmentRv = Utils.findRequiredViewAsType(source, R.id.equipmentRv, "field 'equipmentRv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentRv = null;
  }
}
