/*
 * Listener built by the settings binding together with the activity it serves. Each accepted click
 * goes straight to SettingActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.SettingActivity_ViewBinding;

/**
 * Forwards debounced clicks to SettingActivity.onClick. Repeat taps within one main-loop turn are
 * dropped by the base class.
 */
public class SettingLogoutClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class holds one static enable flag, so a click here also blocks other debounced
     * views until the next main-loop turn.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
