/*
 * Static toast helper. Every show call posts a ToastRunnable to the main looper, so callers on any
 * thread get their toasts in call order. The static fields are shared state for the current toast:
 * the toast object, its kind, position and text settings. The package-private helpers cancel,
 * inspect and show that current toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one toast at a time from any thread; ToastRunnable builds it on the main thread. The
 * system Toast is used, or CustomToast in the activity's window when notifications are off.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted runnables always run on the UI
     * thread, whichever thread calls show.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** The Toast or CustomToast on screen. */
    static Object toast;
    /** 1 when the last toast is a CustomToast. */
    static int toastMode;
    /**
     * Defaults to the bottom of the screen with zero offsets.
     */
    static int gravity = Gravity.BOTTOM;
    static int xOffset;
    static int yOffset;
    static int textColor = -16777217;
    static int textSize = -1;

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        // The string is resolved on the caller's thread before posting.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** Applies to the next toast only; ToastRunnable resets it. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    private static void show(Context context, String text, int duration) {
        // A null text becomes the empty string, so the runnable never receives null.
        handler.post(new ToastRunnable(context, text == null ? "" : text, duration));
    }

    static void cancelToast() {
        if (toast instanceof Toast) {
            ((Toast) toast).cancel();
        } else if (toast instanceof CustomToast) {
            ((CustomToast) toast).cancel();
        }
        // Cleared after cancelling, so getTextView returns null and showCurrentToast shows nothing
        // until a new toast is set.
        toast = null;
    }

    /** The message view of the current toast; null for a system text toast that has no view. */
    static TextView getTextView() {
        if (toast instanceof CustomToast) {
            return ((CustomToast) toast).getTextView();
        }
        // Any non-null toast that is not a CustomToast is treated as a Toast.
        View view = toast == null ? null : ((Toast) toast).getView();
        return view == null ? null : (TextView) view.findViewById(android.R.id.message);
    }

    /** Shows the toast ToastRunnable made. */
    static void showCurrentToast(Context context) {
        // A null toast shows nothing.
        if (toast instanceof CustomToast) {
            ((CustomToast) toast).show();
        } else if (toast != null) {
            ((Toast) toast).show();
        }
    }

    /** Background of the message view: no screen sets one, so the toast keeps its own. */
    static void applyTextBackground(TextView textView) {
    }
}
