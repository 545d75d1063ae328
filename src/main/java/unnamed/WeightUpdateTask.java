/*
 * Passes the bottom list's current pixel width to the adapter's setWeight. The width is 0 before
 * the view is laid out.
 */
package unnamed;

import com.ralrania.wodui.fragments.MainFragment;

public class WeightUpdateTask implements Runnable {

    final MainFragment fragment;

    public WeightUpdateTask(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bottomAdapter.setWeight(fragment.bottomRecycle.getWidth());
    }
}
