package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.ChejianAddActivity_ViewBinding;

/**
 * Second debounced listener on the add screen. It shares onClick with the first, so the view
 * distinguishes them.
 */
public class ChejianAddSecondClickListener extends DebouncingOnClickListener {
    final ChejianAddActivity_ViewBinding binding;
    final ChejianAddActivity activity;

    public ChejianAddSecondClickListener(ChejianAddActivity_ViewBinding viewBinding, ChejianAddActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
