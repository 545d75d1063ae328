/*
 * Builds a dialog with a title, a message, and cancel and confirm buttons from a fixed layout. The
 * setters fill the four text views and attach the caller's listeners. showDialog and dismissDialog
 * wrap show and dismiss with state checks. showDialog casts the stored context to Activity, so the
 * dialog must be built with an Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ContentDialog extends Dialog {

    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    public ContentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        setContentView(2131427409);

        titleView = (TextView) findViewById(2131231161);
        contentView = (TextView) findViewById(2131231156);
        cancelView = (TextView) findViewById(2131231149);
        confirmView = (TextView) findViewById(2131231151);
    }

    /**
     * Every setTitle overload makes the title visible, even for an empty string.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }
    public void setTitle(SpannableStringBuilder title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }
    public void setTitle(String title, int colorId) {
        setTitle(title, colorId, Gravity.CENTER);
    }

    /**
     * colorId is a color resource id resolved through the context; 0 leaves the current text
     * color.
     */
    public void setTitle(String title, int colorId, int gravity) {
        titleView.setText(title);
        titleView.setGravity(gravity);
        if(colorId != 0) {
            titleView.setTextColor(context.getResources().getColor(colorId));
        }
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Only this overload hides the content when StringUtils.isEmpty reports the text empty; the
     * Spannable and gravity overloads always show it.
     */
    public void setContent(String title) {
        if (StringUtils.isEmpty(title)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(title);
            contentView.setVisibility(View.VISIBLE);
        }

    }

    public void setContent(SpannableStringBuilder title) {
        contentView.setText(title);
        contentView.setVisibility(View.VISIBLE);
    }

    public void setContent(SpannableString title) {
        contentView.setText(title);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the content view for changes that the setters do not cover.
     */
    public TextView getContentTv() {
        return contentView;
    }

    public void setContent(String title, int gravity) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(title);
        contentView.setGravity(gravity);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentView.setPadding(left, top, right, bottom);
    }

    /**
     * With a null listener, only the button's text changes and any listener it already has stays.
     */
    public void setCancel(String title, View.OnClickListener onClickListener) {
        cancelView.setText(title);
        if (onClickListener != null) {
            cancelView.setOnClickListener(onClickListener);
        }
    }

    public void setConfirm(String title, View.OnClickListener onClickListener) {
        confirmView.setText(title);
        if (onClickListener != null) {
            confirmView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Takes a resolved color value, unlike setTitle, which takes a color resource id.
     */
    public void setCancelType(int color) {
        cancelView.setTextColor(color);
    }

    public void setConfirmType(int color) {
        confirmView.setTextColor(color);
    }


    public boolean showDialog() {

        // Returns false when the dialog is already showing or the activity is finishing.
        if (!this.isShowing() && !((Activity) context).isFinishing()) {
            this.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean dismissDialog() {
        if (this.isShowing()) {
            // Exceptions from dismiss are swallowed; true only reports that the dialog was
            // showing.
            try {
                this.dismiss();
            } catch (Exception e) {
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Also sets cancelable, so false blocks the back key as well as outside touches, and true
        // enables both.
        super.setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }
}
