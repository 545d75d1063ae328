/*
 * Finds scan_view and equipmentRv in the given view tree (the window's decor view by default),
 * assigns them to the activity's fields and sends scan_view clicks to
 * EquipmentActivityClickListener. unbind clears the fields and the click listener, and a second
 * call throws.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.XRecyclerView;

import unnamed.EquipmentActivityClickListener;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  private View scanView;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the layout lacks the view, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.scan_view, "field 'scan_view' and method 'onClick'");
    target.scan_view = Utils.castView(view, R.id.scan_view, "field 'scan_view'", ImageView.class);
    // Kept so unbind can detach the click listener after the activity's field is cleared.
    scanView = view;
    view.setOnClickListener(new EquipmentActivityClickListener(this, target));
    target.equipmentRv = Utils.findRequiredViewAsType(source, R.id.equipmentRv, "field 'equipmentRv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scan_view = null;
    target.equipmentRv = null;

    scanView.setOnClickListener(null);
    scanView = null;
  }
}
