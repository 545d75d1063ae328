/*
 * Connects a YuanliaoAddActivity's view fields to views found by id and attaches click listeners,
 * then undoes all of it in unbind. The constructor looks up each required view under a root view
 * and casts it to the declared widget type before storing it on the activity. For the type, age
 * and submit views it also keeps a private reference, so each listener can be detached later.
 * unbind may run only once after construction, and a second call throws.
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

import unnamed.YuanliaoTypeClickListener;
import unnamed.YuanliaoAgeClickListener;
import unnamed.YuanliaoSubmitClickListener;

public class YuanliaoAddActivity_ViewBinding implements Unbinder {
  /**
   * Lets unbind clear the activity's fields. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private YuanliaoAddActivity target;

  /**
   * Private copies of the clickable views let unbind remove their listeners even after the
   * activity's matching fields are nulled.
   */
  private View yuanliaoTypeView;

  private View yuanliaoAgeView;

  private View btAddView;

  @UiThread
  public YuanliaoAddActivity_ViewBinding(YuanliaoAddActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanliaoAddActivity_ViewBinding(final YuanliaoAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent rather than returning null. The description
    // string names the field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.yuanliao_type, "field 'yuanliao_type' and method 'onClick'");
    target.yuanliao_type = Utils.castView(view, R.id.yuanliao_type, "field 'yuanliao_type'", TextView.class);
    yuanliaoTypeView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new YuanliaoTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yuanliao_age, "field 'yuanliao_age' and method 'onClick'");
    target.yuanliao_age = Utils.castView(view, R.id.yuanliao_age, "field 'yuanliao_age'", TextView.class);
    yuanliaoAgeView = view;
    view.setOnClickListener(new YuanliaoAgeClickListener(this, target));
    // These five views have no click handling, so each is found and cast in one call and no extra
    // reference is kept.
    target.yuanliao_level_tv = Utils.findRequiredViewAsType(source, R.id.yuanliao_level_tv, "field 'yuanliao_level_tv'", TextView.class);
    target.yuanliao_level = Utils.findRequiredViewAsType(source, R.id.yuanliao_level, "field 'yuanliao_level'", EditText.class);
    target.yuanliao_weight_tv = Utils.findRequiredViewAsType(source, R.id.yuanliao_weight_tv, "field 'yuanliao_weight_tv'", TextView.class);
    target.yuanliao_name = Utils.findRequiredViewAsType(source, R.id.yuanliao_name, "field 'yuanliao_name'", EditText.class);
    target.yuanliao_weight = Utils.findRequiredViewAsType(source, R.id.yuanliao_weight, "field 'yuanliao_weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'onClick'");
    target.bt_add = Utils.castView(view, R.id.bt_add, "field 'bt_add'", Button.class);
    btAddView = view;
    view.setOnClickListener(new YuanliaoSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanliaoAddActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuanliao_type = null;
    target.yuanliao_age = null;
    target.yuanliao_level_tv = null;
    target.yuanliao_level = null;
    target.yuanliao_weight_tv = null;
    target.yuanliao_name = null;
    target.yuanliao_weight = null;
    target.bt_add = null;

    // Detaching listeners drops their references to the activity and this binding.
    yuanliaoTypeView.setOnClickListener(null);
    yuanliaoTypeView = null;
    yuanliaoAgeView.setOnClickListener(null);
    yuanliaoAgeView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
