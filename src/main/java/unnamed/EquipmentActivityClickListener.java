/*
 * Connects Butter Knife's debounced click listener to EquipmentActivity.onClick. The bound views
 * send their clicks to the activity, and the base class drops rapid repeat taps before doClick
 * runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.EquipmentActivity_ViewBinding;

public class EquipmentActivityClickListener extends DebouncingOnClickListener {
  final EquipmentActivity_ViewBinding binding;
  final EquipmentActivity activity;

  public EquipmentActivityClickListener(EquipmentActivity_ViewBinding binding, EquipmentActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  /**
   * The base class calls this hook after its debounce check and passes the clicked view on
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
