/*
 * ButterKnife click listener with no logic of its own. SettingActivity.onClick receives the view
 * and decides the action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.SettingActivity_ViewBinding;

/**
 * Same forwarding as SettingPasswordClickListener. A double tap reaches SettingActivity.onClick once,
 * because of ButterKnife's debouncing.
 */
public class SettingUpdateClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingUpdateClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Because the base class's enable flag is shared, a tap here right after a tap on another
     * bound view in the same turn is dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
