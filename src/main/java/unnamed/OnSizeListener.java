/*
 * Callback interface that ViewSizeRunnable invokes with the view it holds.
 */
package unnamed;

import android.view.View;

public interface OnSizeListener {
    void onGetSize(View view);
}
