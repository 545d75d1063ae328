/*
 * Runnable that hands its stored view to an OnSizeListener when run; with a null listener it does
 * nothing.
 */
package unnamed;

import android.view.View;

final class ViewSizeRunnable implements Runnable {

    final OnSizeListener listener;
    final View view;

    ViewSizeRunnable(OnSizeListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        if(listener != null) {
            listener.onGetSize(view);
        }
    }
}
