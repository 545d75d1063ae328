/*
 * Debounced click adapter built with the add screen's view binding; it keeps the binding and the
 * activity together.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.ChejianAddActivity_ViewBinding;

/**
 * Debounced handler that forwards each accepted click, with its view, to the add screen's onClick.
 */
public class ChejianAddPersonClickListener extends DebouncingOnClickListener {
    final ChejianAddActivity_ViewBinding binding;
    final ChejianAddActivity activity;

    public ChejianAddPersonClickListener(ChejianAddActivity_ViewBinding viewBinding, ChejianAddActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    /**
     * Butter Knife drops repeat clicks until its reset runs on the main thread, so rapid taps open
     * one action.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
