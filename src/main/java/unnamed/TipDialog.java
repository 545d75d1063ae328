/*
 * Message dialog built from the dialog_tip layout, with a title hidden by default, a message view
 * and a confirm button. Callers create it with a theme, set the title and content, then call
 * showDialog. The confirm button's click goes to a TipDialogConfirmClick built with this dialog.
 * confirmListener holds the callback given to setConfirmListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralrania.wodui.R;

/**提示对话框
 */
public class TipDialog extends Dialog {

    /**
     * Must be an Activity for the cast in showDialog.
     */
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;

    /**
     * Package-private, so classes in this package can reach it. It stays null until
     * setConfirmListener is called.
     */
    ConfirmCallback confirmListener;

    public TipDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

        // The layout must be set before the findViewById calls, or they return null.
        setContentView(R.layout.dialog_tip);
        // Replaces the theme's window background with the dialog_bg image.
        getWindow().setBackgroundDrawableResource(R.mipmap.dialog_bg);
        titleView = findViewById(R.id.dialog_tip_title);
        contentView = findViewById(R.id.dialog_tip_content);
        confirmView = findViewById(R.id.dialog_tip_confirm);
        // The title stays hidden until addTitle is given non-empty text.
        titleView.setVisibility(View.GONE);

        confirmView.setOnClickListener(new TipDialogConfirmClick(this));
    }

    /**
     * colortitle is a color resource id, and 0 keeps the current background. Null or empty text
     * hides the title.
     */
    public TipDialog addTitle(String title, int colortitle) {
        if (title != null && title.length() > 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (colortitle != 0) {
            // Runs even when the title is hidden. The color then shows once a title is added
            // later.
            titleView.setBackgroundColor(this.context.getResources().getColor(colortitle));
        }

        // Returns this so calls can chain, as in dialog.addTitle("Notice").setContent("Saved").
        // setContent returns void and ends the chain.
        return this;
    }

    /**
     * 添加标题
     * @param title
     * @return
     */
    public TipDialog addTitle(String title) {
        // Passing 0 leaves the title background as it is.
        return addTitle(title,0);
    }

    /**
     * 设置内容
     * @param text  内容文本
     */
    public void setContent(String text) {
        // Every setContent overload makes the message visible, so its starting visibility in the
        // layout does not matter.
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(text);
    }
    /**
     * bxz is not read. The only difference is the left margin from the dp4 dimension.
     */
    public void setContent(String text, boolean bxz) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(text);
        // The cast requires the message view to sit inside a LinearLayout.
        LinearLayout.LayoutParams par=(LinearLayout.LayoutParams)contentView.getLayoutParams();
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        par.leftMargin=context.getResources().getDimensionPixelOffset(R.dimen.dp4);
    }

    /**
     * color is a resolved color value, not a resource id.
     */
    public void setContent(String text, int color, int gravity) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(text);
        contentView.setTextColor(color);
        // gravity takes Gravity constants, for example Gravity.CENTER to centre the message.
        contentView.setGravity(gravity);
    }

    /**
     * 设置内容
     * @param text
     * @param gravity
     */
    public void setContent(String text,int gravity) {
        // Uses font_shallow as the text colour, resolved here from its resource id.
        setContent(text, this.context.getResources().getColor(R.color.font_shallow), gravity);
    }

    /**
     * 设置确认按钮监听
     * @param listener
     */
    public void setConfirmListener(ConfirmCallback listener) {
        this.confirmListener=listener;
    }

    /**
     * 弹出对话框
     *
     * @return 是否弹出
     */
    public boolean showDialog() {
        // A second call while the dialog is showing returns false, so callers can tell whether
        // this call opened it.
        boolean canShow = false;

        // Nothing is shown if the dialog is already up or the activity is finishing.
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

        // Returns true whenever the dialog was showing, even if dismiss threw.
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
            }
            canDismiss = true;
        }

        // A dialog that is not showing gives false, so of repeated calls only the first returns
        // true.
        return canDismiss;
    }
}
