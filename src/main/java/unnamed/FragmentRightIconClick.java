/*
 * Forwards a click on a BaseFragment's right icon to the fragment's optional right-click callback.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.extend.BaseFragment;

/**
 * Calls the fragment's right-click callback, the same one as FragmentRightClick.
 */
public class FragmentRightIconClick implements View.OnClickListener {

    final BaseFragment fragment;

    public FragmentRightIconClick(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no callback set the click does nothing.
        if (fragment.rightClickListener != null) {
            // The clicked view is not passed on.
            fragment.rightClickListener.onClick();
        }
    }
}
