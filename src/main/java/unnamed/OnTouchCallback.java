/*
 * Callback that receives one touch event and returns a boolean result.
 */
package unnamed;

import android.view.MotionEvent;

public interface OnTouchCallback {

    boolean onTouch(MotionEvent event);
}
