/*
 * Debounced click adapter for the add screen, built from its view binding and activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.ChejianAddActivity_ViewBinding;

/**
 * Debounced listener on the add screen's save button. It shares onClick with the person view's,
 * so the view distinguishes them.
 */
public class ChejianAddSaveClickListener extends DebouncingOnClickListener {
    final ChejianAddActivity_ViewBinding binding;
    final ChejianAddActivity activity;

    public ChejianAddSaveClickListener(ChejianAddActivity_ViewBinding viewBinding, ChejianAddActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    /**
     * Only clicks that pass Butter Knife's debounce arrive here, so a double tap on save calls
     * onClick once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
