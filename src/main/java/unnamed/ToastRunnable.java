/*
 * Builds and shows one toast using the style state shared in ToastUtils. It cancels the previous
 * toast, then uses CustomToast when notifications are disabled and the context is an Activity, and
 * a plain Toast otherwise. Gravity and offsets are then reset to the bottom default, so a custom
 * position applies to a single toast only. Text color, size and background go onto
 * ToastUtils.getTextView before showCurrentToast displays it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrania.wodui.R;

final class ToastRunnable implements Runnable {
    final Context context;
    final CharSequence message;
    final int duration;
    
    ToastRunnable(Context context, CharSequence message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }
    
    @SuppressLint("ShowToast")
    @Override
    public void run() {
        ToastUtils.cancelToast();
        try {
            // toastMode 1 means notifications are off. Disabled notifications with an Activity
            // context give CustomToast; the same case with a non-Activity context still gives
            // Toast.
            ToastUtils.toastMode = !NotificationHelper
                    .getInstance()
                    .isNotificationEnabled(context) ? 1 : 0;
            if (ToastUtils.toastMode == 1 && context instanceof Activity) {
                ToastUtils.toast = CustomToast.makeText(context, message.toString(), duration);

                ((CustomToast) ToastUtils.toast).setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
            } else {
                ToastUtils.toast = Toast.makeText(context, message.toString(), duration);
                ((Toast) ToastUtils.toast).setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
            }
            // Reset after building, so a gravity or offset set for this toast does not carry into
            // the next one. The bottom margin comes from a dimension resource.
            ToastUtils.gravity = Gravity.BOTTOM;
            ToastUtils.xOffset = 0;
            ToastUtils.yOffset = context.getResources().getDimensionPixelOffset(R.dimen.toast_margin_bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView text = ToastUtils.getTextView();
        // -16777217 and -1 mean no custom color / size was set
        if (ToastUtils.textColor != -16777217) {
            text.setTextColor(ToastUtils.textColor);
        }
        if (ToastUtils.textSize != -1) {
            text.setTextSize(ToastUtils.textSize);
        }
        ToastUtils.applyTextBackground(text);
        ToastUtils.showCurrentToast(context);
    }
}
