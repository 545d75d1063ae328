/*
 * Builds a toast-like TextView and adds it straight to the window manager as a non-focusable,
 * non-touchable application window. show adds the view and posts this object as a delayed hide;
 * run and cancel remove it. The hide is timed by a Handler on the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast drawn in the activity's own window, for when the system hides toasts (notifications off).
 * Hides itself after the toast duration.
 */
public class CustomToast implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final TextView textView;
    /**
     * Only Toast.LENGTH_LONG gets the long delay; every other value gets the short one.
     */
    private final int duration;

    private CustomToast(Context context, String text, int duration) {
        this.duration = duration;
        windowManager = (WindowManager) new WindowManagerContextWrapper(context).getSystemService(Context.WINDOW_SERVICE);
        textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 10dp in pixels: at density 2.0 padding is 20, giving 40px sides, 20px top and bottom,
        // and a 40px corner radius.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(padding * 2);
        textView.setBackground(background);

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // Touches pass through to the window underneath, and keyboard focus stays where it was.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.windowAnimations = android.R.style.Animation_Toast;
    }

    public static CustomToast makeText(Context context, String text, int duration) {
        return new CustomToast(context, text, duration);
    }

    /**
     * Written into params, which addView reads, so it takes effect at the next show and not on a
     * toast already showing.
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
    }

    public TextView getTextView() {
        return textView;
    }

    public void show() {
        // cancel first removes any attached view and any pending hide, so calling show twice
        // restarts the timer instead of adding the view twice.
        cancel();
        windowManager.addView(textView, params);
        // 3500 ms for LENGTH_LONG, otherwise 2000 ms, as for LENGTH_SHORT.
        handler.postDelayed(this, duration == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    public void cancel() {
        handler.removeCallbacks(this);
        // The wrapper swallows a failed addView, so only an attached view is removed.
        if (textView.getParent() != null) {
            windowManager.removeView(textView);
        }
    }

    @Override
    public void run() {
        // The delayed hide; the removeCallbacks inside cancel is harmless here, as this run has
        // already left the queue.
        cancel();
    }
}
