/*
 * Routes clicks from views wired by AboutAppActivity_ViewBinding to AboutAppActivity.onClick,
 * passing the clicked view along; DebouncingOnClickListener drops taps that arrive in quick
 * succession before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.AboutAppActivity;
import com.ralrania.wodui.activity.AboutAppActivity_ViewBinding;

public class AboutAppActivityClickListener extends DebouncingOnClickListener {
    final AboutAppActivity_ViewBinding binding;
    final AboutAppActivity activity;

    public AboutAppActivityClickListener(AboutAppActivity_ViewBinding viewBinding, AboutAppActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
