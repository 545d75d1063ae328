/*
 * Delivers debounced clicks from one MainFragment view to the fragment's onClick, unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.fragments.MainFragment_ViewBinding;

/**
 * Debounced: a tap that comes before the previous one has been handled is dropped.
 */
public class MainFragmentYouhuaClickListener extends DebouncingOnClickListener {
    final MainFragment_ViewBinding binding;

    /**
     * Final and set once; as long as the view keeps this listener, the listener keeps the fragment
     * reachable too, and every accepted tap goes to this fragment.
     */
    final MainFragment fragment;

    public MainFragmentYouhuaClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Shared handler, so onClick has to branch on the view passed in.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
