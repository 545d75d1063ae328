/*
 * Progress dialog with a title, a bar from 0 to 100 and a close icon. Back and outside touches
 * cannot cancel it, so only dismissDialog or a listener passed to setClose can end it. showDialog
 * refuses a second show or a finishing host, and dismissDialog swallows dismiss errors.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ralrania.wodui.R;

/**自定义进度条对话框
 */
public class ProgressDialog extends Dialog {

    /**
     * Must be an Activity, since showDialog casts it.
     */
    private Context context;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView closeView;

    private int progress;
    private final int max = 100;

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

        setContentView(R.layout.dialog_progress);

        titleView = findViewById(R.id.dialog_progress_title);
        progressBar = findViewById(R.id.dialog_progress);
        progressBar.setMax(max);
        closeView = findViewById(R.id.dialog_progress_close);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setProgressBar(int progress) {
        // Values of zero or below are ignored and the last positive value stays. For example, 40
        // then 0 leaves the bar at 40. The bar itself caps values above its max of 100.
        if (progress>0) this.progress = progress;
        progressBar.setProgress(this.progress);
    }

    public void setClose(View.OnClickListener listener) {
        // A null listener keeps any listener set earlier.
        if (listener != null) this.closeView.setOnClickListener(listener);
    }

    public ImageView getIVClose() {
        return closeView;
    }

    /**
     * 弹出对话框
     *
     * @return 是否弹出
     */
    public boolean showDialog() {
        boolean canShow = false;

        if (!isShowing() && !((Activity) context).isFinishing()) {
            show();

            canShow = true;
        }

        return canShow;
    }

    /**
     * 关闭dialog
     *
     * @return 是否关闭
     */
    public boolean dismissDialog() {
        boolean canDismiss = false;

        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
            }
            canDismiss = true;
        }

        return canDismiss;
    }
}
