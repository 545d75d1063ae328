/*
 * Animation listener for an AnimatedPopup: it clears canInteract when an animation starts and
 * hides the popup's contentView when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class PopupAnimationListener implements Animation.AnimationListener {

    final AnimatedPopup popup;

    PopupAnimationListener(AnimatedPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation anim) {
        popup.canInteract = false;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {

    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Hiding is skipped while the activity behind activityRef is finishing.
        if(!popup.activityRef.get().isFinishing()) {
            popup.contentView.setVisibility(View.GONE);
        }
    }
}
