/*
 * Binds EquimentModelWifiActivity's views by id and wires four clickable views to separate
 * listener objects, each built with this binding and the activity. One of these is
 * wifi_spanner_arr, which has no field. The clickable views are kept in fields here only so unbind
 * can detach their listeners. unbind clears the activity's fields and those listeners, and can run
 * only once.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

import unnamed.WifiSpinnerClick;
import unnamed.WifiPassShowClick;
import unnamed.WifiModelSaveClick;
import unnamed.WifiSpinnerArrowClick;

public class EquimentModelWifiActivity_ViewBinding implements Unbinder {

  private EquimentModelWifiActivity target;
  private View wifiSpannerView;
  private View passShowView;
  private View modelSavaView;
  private View spannerArrowView;

  @UiThread
  public EquimentModelWifiActivity_ViewBinding(EquimentModelWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquimentModelWifiActivity_ViewBinding(final EquimentModelWifiActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.connectIm = Utils.findRequiredViewAsType(source, R.id.equ_model_im1, "field 'connectIm'", ImageView.class);
    target.connectTv = Utils.findRequiredViewAsType(source, R.id.equ_model_tv2, "field 'connectTv'", TextView.class);
    // A view that is both a field and a click target is looked up with findRequiredView, then
    // cast. The same View object can then be kept for unbind, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.wifi_spanner, "field 'wifi_spanner' and method 'onClick'");
    target.wifi_spanner = Utils.castView(view, R.id.wifi_spanner, "field 'wifi_spanner'", TextView.class);
    wifiSpannerView = view;
    view.setOnClickListener(new WifiSpinnerClick(this, target));
    target.model_pass = Utils.findRequiredViewAsType(source, R.id.model_pass, "field 'model_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pass_show, "field 'pass_show' and method 'onClick'");
    target.pass_show = Utils.castView(view, R.id.pass_show, "field 'pass_show'", ImageView.class);
    passShowView = view;
    view.setOnClickListener(new WifiPassShowClick(this, target));
    view = Utils.findRequiredView(source, R.id.model_sava, "field 'modelSava' and method 'onClick'");
    target.modelSava = Utils.castView(view, R.id.model_sava, "field 'modelSava'", Button.class);
    modelSavaView = view;
    view.setOnClickListener(new WifiModelSaveClick(this, target));
    // The arrow is looked up only for its listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.wifi_spanner_arr, "method 'onClick'");
    spannerArrowView = view;
    view.setOnClickListener(new WifiSpinnerArrowClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EquimentModelWifiActivity target = this.target;
    // target is nulled first, so a second call throws instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectIm = null;
    target.connectTv = null;
    target.wifi_spanner = null;
    target.model_pass = null;
    target.pass_show = null;
    target.modelSava = null;

    // Each kept view drops its listener, which was constructed with this binding and the activity.
    // The view reference is then cleared.
    wifiSpannerView.setOnClickListener(null);
    wifiSpannerView = null;
    passShowView.setOnClickListener(null);
    passShowView = null;
    modelSavaView.setOnClickListener(null);
    modelSavaView = null;
    spannerArrowView.setOnClickListener(null);
    spannerArrowView = null;
  }
}
