/*
 * Binds the six views of EquimentModelActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one can
 * search any root view.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

public class EquimentModelActivity_ViewBinding implements Unbinder {
  private EquimentModelActivity target;

  @UiThread
  public EquimentModelActivity_ViewBinding(EquimentModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquimentModelActivity_ViewBinding(EquimentModelActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type. A layout change therefore fails here, not at first use.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", Switch.class);
    target.modelIm = Utils.findRequiredViewAsType(source, R.id.equ_model_img, "field 'modelIm'", ImageView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.equ_model_tv, "field 'modelTv'", TextView.class);
    target.modelTv1 = Utils.findRequiredViewAsType(source, R.id.equ_model_tv1, "field 'modelTv1'", TextView.class);
    target.tvWifi = Utils.findRequiredViewAsType(source, R.id.gp_tv2, "field 'tvWifi'", TextView.class);
    target.tvGprs = Utils.findRequiredViewAsType(source, R.id.gp_tv3, "field 'tvGprs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquimentModelActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.modelIm = null;
    target.modelTv = null;
    target.modelTv1 = null;
    target.tvWifi = null;
    target.tvGprs = null;
  }
}
