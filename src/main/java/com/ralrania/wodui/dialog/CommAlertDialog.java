/*
 * Wraps a Dialog around a fixed layout with a title, a message, two text buttons and a close icon.
 * The constructor finds the views and wires every button to dismiss, so the dialog closes even
 * when no listener is supplied. setLeftBtn and setRightBtn replace that behavior only when they
 * are given a listener. showDialog chooses one or two buttons on each call and shows the dialog
 * only when it is not already showing and the activity is not finishing.
 */
package com.ralrania.wodui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrania.wodui.R;

/**
 * 通用提示对话框：标题、内容，一个或两个按钮，可选关闭图标
 */
public class CommAlertDialog extends Dialog {

    public enum Style {
        ONE_BUTTON, TWO_BUTTON
    }

    /**
     * Kept so showDialog can check isFinishing before showing.
     */
    private Activity activity;
    private TextView titleView;
    private TextView messageView;
    private TextView leftView;
    private TextView rightView;
    private ImageView closeView;

    public CommAlertDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;

        setContentView(R.layout.dialog_comm_alert);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        closeView = findViewById(R.id.close);

        // Each button closes the dialog until a listener is given; the left one reads "取消".
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        };
        leftView.setText("取消");
        leftView.setOnClickListener(dismissListener);
        rightView.setOnClickListener(dismissListener);
        closeView.setOnClickListener(dismissListener);
        closeView.setVisibility(View.GONE);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this one, which fills the
     * layout's title view rather than the window title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setLeftBtn(String text, View.OnClickListener listener) {
        leftView.setText(text);
        // A null listener keeps the earlier one, which is the dismiss listener unless it was
        // replaced.
        if (listener != null) {
            leftView.setOnClickListener(listener);
        }
    }

    public void setRightBtn(String text, View.OnClickListener listener) {
        rightView.setText(text);
        if (listener != null) {
            rightView.setOnClickListener(listener);
        }
    }

    public void setCanceledOnSide(boolean sideCancel) {
        // Affects only touches outside the dialog; back-key cancel is unchanged.
        setCanceledOnTouchOutside(sideCancel);
    }

    /**
     * 是否显示右上角关闭图标，点击关闭对话框
     */
    public void setClose(boolean show) {
        closeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * ONE_BUTTON hides the left button. Nothing is shown while showing or while the activity is
     * finishing.
     */
    public boolean showDialog(Style style) {
        // Visibility is set before the show check, so the button count changes even when the
        // dialog is already showing.
        leftView.setVisibility(style == Style.ONE_BUTTON ? View.GONE : View.VISIBLE);
        if (!isShowing() && !activity.isFinishing()) {
            show();
            return true;
        }
        return false;
    }

    public boolean dismissDialog() {
        // Any exception from dismiss is caught and ignored, and true is still returned whenever
        // the dialog was showing.
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
            }
            return true;
        }
        return false;
    }
}
