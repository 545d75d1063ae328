/*
 * ButterKnife listener bound in SettingActivity_ViewBinding. After the debounce it passes the
 * clicked view to SettingActivity.onClick and does nothing else.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.SettingActivity_ViewBinding;

/**
 * Sends debounced clicks to SettingActivity.onClick. That method tells the bound views apart by
 * the view argument.
 */
public class SettingAboutClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only doClick is overridden, so the base class's onClick still runs the debounce check before
     * every forwarded click.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
