/*
 * Passes each debounced tap on its PersonFragment view to the fragment's onClick; nothing here
 * inspects or changes the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.fragments.PersonFragment;
import com.ralrania.wodui.fragments.PersonFragment_ViewBinding;

/**
 * Debounced: a tap that comes before the previous one has been handled is dropped.
 */
public class PersonFragmentEquipmentClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;

    final PersonFragment fragment;

    public PersonFragmentEquipmentClickListener(PersonFragment_ViewBinding binding,
            PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Every such listener calls the same onClick, which must branch on the view passed in.
     */
    @Override public void doClick(View view) {
        // A tap that arrives before the previous tap's re-enable runs, on this or any other
        // debounced view, never reaches this call.
        fragment.onClick(view);
    }
}
