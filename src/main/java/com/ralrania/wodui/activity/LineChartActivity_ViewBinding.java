/*
 * Binds LineChartActivity's view fields and click handlers to a view tree and later undoes the
 * binding. The constructor looks up each required view by id and stores it in the activity's
 * fields. For the seven clickable ids it keeps the view in a field so unbind can detach the
 * listener. Each listener is given both this binding and the target activity. unbind nulls all the
 * fields and listeners, and it may run only once.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.github.mikephil.charting.charts.LineChart;

import unnamed.LineChartPointClickListener;
import unnamed.LineChartBackClickListener;
import unnamed.LineChartSensorClickListener;
import unnamed.LineChartChejianClickListener;
import unnamed.LineChartStartTimeClickListener;
import unnamed.LineChartEndTimeClickListener;
import unnamed.LineChartRefreshClickListener;

public class LineChartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private LineChartActivity target;

  private View view2131230792;

  private View view2131230899;

  private View view2131230800;

  private View view2131230801;

  private View view2131230796;

  private View view2131230793;

  private View view2131230795;

  @UiThread
  public LineChartActivity_ViewBinding(LineChartActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineChartActivity_ViewBinding(final LineChartActivity target, View source) {
    this.target = target;

    View view;
    target.chart_wodui = Utils.findRequiredViewAsType(source, R.id.chart_wodui, "field 'chart_wodui'", TextView.class);
    target.chart_wodui_address = Utils.findRequiredViewAsType(source, R.id.chart_wodui_address, "field 'chart_wodui_address'", TextView.class);
    target.chart_start_time = Utils.findRequiredViewAsType(source, R.id.chart_start_time, "field 'chart_start_time'", TextView.class);
    target.chart_end_time = Utils.findRequiredViewAsType(source, R.id.chart_end_time, "field 'chart_end_time'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.checkOne = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'checkOne'", CheckBox.class);
    // check_two is both a bound field and a click target, so it is found once, cast to TextView
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.check_two, "field 'checkTwo' and method 'onClick'");
    target.checkTwo = Utils.castView(view, R.id.check_two, "field 'checkTwo'", TextView.class);
    view2131230792 = view;
    view.setOnClickListener(new LineChartPointClickListener(this, target));
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230899 = view;
    view.setOnClickListener(new LineChartBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sensor, "method 'onClick'");
    view2131230800 = view;
    view.setOnClickListener(new LineChartSensorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.chejian, "method 'onClick'");
    view2131230801 = view;
    view.setOnClickListener(new LineChartChejianClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.chart_start, "method 'onClick'");
    view2131230796 = view;
    view.setOnClickListener(new LineChartStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.chart_end, "method 'onClick'");
    view2131230793 = view;
    view.setOnClickListener(new LineChartEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view2131230795 = view;
    view.setOnClickListener(new LineChartRefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChartActivity target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart_wodui = null;
    target.chart_wodui_address = null;
    target.chart_start_time = null;
    target.chart_end_time = null;
    target.lineChart = null;
    target.checkOne = null;
    target.checkTwo = null;
    target.centerText = null;

    // Detaching each listener drops its reference to the target, so the views no longer keep the
    // activity reachable through those listeners.
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
