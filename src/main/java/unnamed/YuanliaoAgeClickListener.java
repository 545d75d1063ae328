/*
 * Connects a view bound by YuanliaoAddActivity_ViewBinding to YuanliaoAddActivity.onClick. The
 * debounce state is a single static flag for all DebouncingOnClickListener instances. This tap is
 * lost if any other debounced view was tapped in the same main-loop turn.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.YuanliaoAddActivity;
import com.ralrania.wodui.activity.YuanliaoAddActivity_ViewBinding;

/**
 * Debounced relay: rapid repeat taps are dropped, and the activity's onClick gets the clicked view
 * itself.
 */
public class YuanliaoAgeClickListener extends DebouncingOnClickListener {

    final YuanliaoAddActivity_ViewBinding binding;

    final YuanliaoAddActivity activity;

    public YuanliaoAgeClickListener(YuanliaoAddActivity_ViewBinding binding, YuanliaoAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
