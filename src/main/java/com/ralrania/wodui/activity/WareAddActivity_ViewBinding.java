/*
 * Binds WareAddActivity's three text inputs, three display views and its save button from a root
 * view. It attaches one click listener each to the save button, the wodui picker row, the type row
 * and the unit row, and every listener gets both the binding and the activity. The four clicked
 * views are kept here so unbind can remove their listeners after the activity fields are nulled.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.WareAddSaveClickListener;
import unnamed.WareAddWoduiPickClickListener;
import unnamed.WareAddTypeClickListener;
import unnamed.WareAddUnitClickListener;

public class WareAddActivity_ViewBinding implements Unbinder {
  private WareAddActivity activity;

  private View saveView;
  private View woduiPickView;
  private View typeView;
  private View unitView;

  @UiThread
  public WareAddActivity_ViewBinding(WareAddActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WareAddActivity_ViewBinding(WareAddActivity activity, View view) {
    this.activity = activity;

    activity.teaName = Utils.findRequiredViewAsType(view, R.id.teaName, "field 'teaName'", EditText.class);
    activity.wareBeizhu = Utils.findRequiredViewAsType(view, R.id.wareBeizhu, "field 'wareBeizhu'", EditText.class);
    activity.wareNumber = Utils.findRequiredViewAsType(view, R.id.wareNumber, "field 'wareNumber'", EditText.class);
    activity.wareName = Utils.findRequiredViewAsType(view, R.id.wareName, "field 'wareName'", TextView.class);
    activity.wareTeaType = Utils.findRequiredViewAsType(view, R.id.wareTeaType, "field 'wareTeaType'", TextView.class);
    activity.wareUnit = Utils.findRequiredViewAsType(view, R.id.wareUnit, "field 'wareUnit'", TextView.class);
    // wareSave is both a field and a click target, so the found view is cast into the field and
    // also kept as saveView.
    View target = Utils.findRequiredView(view, R.id.wareSave, "field 'wareSave' and method 'onClick'");
    activity.wareSave = Utils.castView(target, R.id.wareSave, "field 'wareSave'", Button.class);
    saveView = target;
    target.setOnClickListener(new WareAddSaveClickListener(this,activity));
    // The three picker rows are click targets only; the activity has no fields for them.
    target = Utils.findRequiredView(view, R.id.woduiPickView, "method 'onClick'");
    woduiPickView = target;
    target.setOnClickListener(new WareAddWoduiPickClickListener(this,activity));
    target = Utils.findRequiredView(view, R.id.typeView, "method 'onClick'");
    typeView = target;
    target.setOnClickListener(new WareAddTypeClickListener(this,activity));
    target = Utils.findRequiredView(view, R.id.unitView, "method 'onClick'");
    unitView = target;
    target.setOnClickListener(new WareAddUnitClickListener(this,activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    WareAddActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this.activity first makes a repeated unbind hit the throw above.
    this.activity = null;

    activity.teaName = null;
    activity.wareBeizhu = null;
    activity.wareNumber = null;
    activity.wareName = null;
    activity.wareTeaType = null;
    activity.wareUnit = null;
    activity.wareSave = null;

    // The listeners are removed through the views held here, since the activity's own references
    // were cleared just above.
    saveView.setOnClickListener(null);
    saveView = null;
    woduiPickView.setOnClickListener(null);
    woduiPickView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    unitView.setOnClickListener(null);
    unitView = null;
  }
}
