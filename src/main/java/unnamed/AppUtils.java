/*
 * A single shared instance owns the stack: activities are pushed when shown and removed when
 * hidden, and popAllActivity finishes whatever remains.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the activities between onResume and onStop; the top one is the current screen.
 */
public class AppUtils {

    private static final AppUtils activityUtils = new AppUtils();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppUtils getActivityUtils() {
        return activityUtils;
    }

    public void pushActivity(Activity activity) {
        // Removing first keeps each activity in the stack at most once, so an activity shown again
        // moves to the top.
        activityStack.remove(activity);
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /** Finishes every activity on the stack and empties it. */
    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            // pop() removes each entry before finish() runs, so a later popActivity for that
            // activity finds nothing to remove.
            activityStack.pop().finish();
        }
    }
}
