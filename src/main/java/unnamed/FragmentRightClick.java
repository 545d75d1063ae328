/*
 * Forwards a click to the fragment's optional right-click listener. The listener is read on every
 * click, so one set later still applies.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.extend.BaseFragment;

public class FragmentRightClick implements View.OnClickListener {

    final BaseFragment fragment;

    public FragmentRightClick(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.rightClickListener != null) {
            fragment.rightClickListener.onClick();
        }
    }
}
