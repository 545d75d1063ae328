/*
 * Runnable that plays the popup's showAnimation on contentView if the activity has window focus.
 * Otherwise it hides contentView, unless the activity is finishing.
 */
package unnamed;

import android.view.View;

class PopupShowRunnable implements Runnable {

    final AnimatedPopup popup;

    PopupShowRunnable(AnimatedPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        if(popup.activityRef.get().hasWindowFocus()) {
            popup.contentView.startAnimation(popup.showAnimation);
        } else if(!popup.activityRef.get().isFinishing()) {
            popup.contentView.setVisibility(View.GONE);
        }
    }
}
