/*
 * Routes clicks from views wired by AlarmDataActivity_ViewBinding to AlarmDataActivity.onClick,
 * passing the clicked view along; DebouncingOnClickListener drops taps that arrive in quick
 * succession before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.activity.AlarmDataActivity_ViewBinding;

public class AlarmDataClickListener extends DebouncingOnClickListener {
    final AlarmDataActivity_ViewBinding binding;
    final AlarmDataActivity activity;

    public AlarmDataClickListener(AlarmDataActivity_ViewBinding viewBinding, AlarmDataActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
