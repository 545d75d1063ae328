/*
 * Binds AlarmDataActivity's two RangeSeekBar fields and its Save button, attaches an
 * AlarmDataClickListener to the button, and undoes all of it in unbind. The button is also kept in
 * its own field so its listener can still be cleared after the target fields are nulled.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.RangeSeekBar;

import unnamed.AlarmDataClickListener;

public class AlarmDataActivity_ViewBinding implements Unbinder {
  private AlarmDataActivity target;

  private View view2131230778;

  @UiThread
  public AlarmDataActivity_ViewBinding(AlarmDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDataActivity_ViewBinding(final AlarmDataActivity target, View source) {
    this.target = target;

    View view;
    target.tempSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_temperature, "field 'tempSeekBar'", RangeSeekBar.class);
    target.humiSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_humidity, "field 'humiSeekBar'", RangeSeekBar.class);
    // The save button is looked up once and used both for the btnSave field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131230778 = view;
    view.setOnClickListener(new AlarmDataClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmDataActivity target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout after unbind.
    target.tempSeekBar = null;
    target.humiSeekBar = null;
    target.btnSave = null;

    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
