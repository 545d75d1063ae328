/*
 * A field-only holder with no behaviour; the activity is held weakly, so the popup does not keep a
 * finished screen in memory.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * State of an animated popup, read by PopupShowRunnable and PopupAnimationListener.
 */
class AnimatedPopup {
    WeakReference<Activity> activityRef;
    View contentView;
    Animation showAnimation;
    boolean canInteract;
}
