/*
 * Feeds every touch to the fragment's gesture detector first. A down event clears scrolling and is
 * always claimed, so the later events of that gesture still arrive. Any other event returns the
 * detector's result.
 */
package unnamed;

import android.view.MotionEvent;

import com.ralrania.wodui.fragments.MainFragment;

public class TouchListener implements OnTouchCallback {

    final MainFragment fragment;

    public TouchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        boolean handled = fragment.gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.scrolling = false;
                return true;
            default: return handled;
        }
    }
}
