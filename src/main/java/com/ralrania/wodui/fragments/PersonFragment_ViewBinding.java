/*
 * Connects PersonFragment to its inflated layout. The constructor finds each required view in the
 * source view and fills the fragment's five view fields. It also attaches a click listener, built
 * from this binding and the fragment, to each of eleven views, and keeps every clickable view in
 * its own field. unbind reverses all of this exactly once: it clears the fragment's fields,
 * removes each listener and drops the stored views.
 */
package com.ralrania.wodui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.CircleImageView;

import unnamed.PersonFragmentEmployeesClickListener;
import unnamed.PersonFragmentWareClickListener;
import unnamed.PersonFragmentHistoryClickListener;
import unnamed.PersonFragmentEquipmentClickListener;
import unnamed.PersonFragmentInfoClickListener;
import unnamed.PersonFragmentWifiSettingClickListener;
import unnamed.PersonFragmentChejianClickListener;
import unnamed.PersonFragmentYuanliaoClickListener;
import unnamed.PersonFragmentDevelopingClickListener;
import unnamed.PersonFragmentSettingClickListener;
import unnamed.PersonFragmentShareClickListener;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses this to detect a second call.
   */
  private PersonFragment target;

  /**
   * These views are stored only so that unbind can later detach their click listeners.
   */
  private View viewPersonEmployees;
  private View viewPersonEq;
  private View viewPersonInfoClick;
  private View viewWifiSetting;
  private View viewChejian;
  private View viewYuanLiao;
  private View viewDeveloping;
  private View viewSetting;
  private View viewShare;
  private View viewWare;
  private View viewHistory;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, ButterKnife fails immediately and puts the
    // quoted description in its error message. A layout change therefore shows up at bind time,
    // not as a later null.
    target.person_head = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'person_head'", CircleImageView.class);
    target.person_signature = Utils.findRequiredViewAsType(source, R.id.person_signature, "field 'person_signature'", TextView.class);
    target.person_name = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'person_name'", TextView.class);
    // This row is both a field and a click target, so it is looked up once and then cast, and the
    // same view instance gets the listener.
    view = Utils.findRequiredView(source, R.id.person_employees, "field 'personEmployees' and method 'onClick'");
    target.personEmployees = Utils.castView(view, R.id.person_employees, "field 'personEmployees'", LinearLayout.class);
    viewPersonEmployees = view;
    view.setOnClickListener(new PersonFragmentEmployeesClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.person_eq, "field 'personEq' and method 'onClick'");
    target.personEq = Utils.castView(view, R.id.person_eq, "field 'personEq'", LinearLayout.class);
    viewPersonEq = view;
    view.setOnClickListener(new PersonFragmentEquipmentClickListener(this,target));
    // This id has no fragment field; it exists in the binding only as a click source.
    view = Utils.findRequiredView(source, R.id.person_info_click, "method 'onClick'");
    viewPersonInfoClick = view;
    view.setOnClickListener(new PersonFragmentInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.wifi_setting, "method 'onClick'");
    viewWifiSetting = view;
    view.setOnClickListener(new PersonFragmentWifiSettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.chejian, "method 'onClick'");
    viewChejian = view;
    view.setOnClickListener(new PersonFragmentChejianClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.yuan_liao, "method 'onClick'");
    viewYuanLiao = view;
    view.setOnClickListener(new PersonFragmentYuanliaoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.developing, "method 'onClick'");
    viewDeveloping = view;
    view.setOnClickListener(new PersonFragmentDevelopingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new PersonFragmentSettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new PersonFragmentShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ware, "method 'onClick'");
    viewWare = view;
    view.setOnClickListener(new PersonFragmentWareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.history, "method 'onClick'");
    viewHistory = view;
    view.setOnClickListener(new PersonFragmentHistoryClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind is rejected here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a destroyed layout.
    target.person_head = null;
    target.person_signature = null;
    target.person_name = null;
    target.personEmployees = null;
    target.personEq = null;

    // Removing each listener stops the views from keeping references to listeners that hold the
    // fragment.
    viewPersonEmployees.setOnClickListener(null);
    viewPersonEmployees = null;
    viewPersonEq.setOnClickListener(null);
    viewPersonEq = null;
    viewPersonInfoClick.setOnClickListener(null);
    viewPersonInfoClick = null;
    viewWifiSetting.setOnClickListener(null);
    viewWifiSetting = null;
    viewChejian.setOnClickListener(null);
    viewChejian = null;
    viewYuanLiao.setOnClickListener(null);
    viewYuanLiao = null;
    viewDeveloping.setOnClickListener(null);
    viewDeveloping = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewWare.setOnClickListener(null);
    viewWare = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
