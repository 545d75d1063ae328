/*
 * Debounced forwarder for a settings view. The activity reference is fixed at construction, and
 * every accepted click is passed on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.SettingActivity_ViewBinding;

/**
 * Forwards debounced clicks to SettingActivity.onClick. ButterKnife's base class ignores repeat
 * taps until the next main-loop turn.
 */
public class SettingPasswordClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingPasswordClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from the base class's onClick on the main thread, with the view that was clicked.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
