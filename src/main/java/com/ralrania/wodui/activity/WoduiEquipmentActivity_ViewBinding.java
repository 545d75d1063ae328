/*
 * Binds the equipmentRv recycler view of a WoduiEquipmentActivity to its field and clears it on
 * unbind, which throws if called a second time.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

public class WoduiEquipmentActivity_ViewBinding implements Unbinder {
  private WoduiEquipmentActivity target;

  @UiThread
  public WoduiEquipmentActivity_ViewBinding(WoduiEquipmentActivity target) {
    // The window decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails at once if equipmentRv is missing or is not an XRecyclerView.
   */
  @UiThread
  public WoduiEquipmentActivity_ViewBinding(WoduiEquipmentActivity target, View source) {
    this.target = target;

    target.equipmentRv = Utils.findRequiredViewAsType(source, R.id.equipmentRv, "field 'equipmentRv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoduiEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a later unbind hits the check above.
    this.target = null;

    target.equipmentRv = null;
  }
}
