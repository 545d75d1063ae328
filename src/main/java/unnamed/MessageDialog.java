/*
 * Shows a full-width dialog, as tall as its content, with a single message text view; the
 * one-argument constructor applies a default theme.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class MessageDialog extends Dialog {
    TextView messageView = null;
    Context context;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;

        setContentView(2131427415);

        messageView = findViewById(2131231155);

        // Set after setContentView so the window matches the parent's width and wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MessageDialog(Context context) {
        this(context, 2131689972);
    }

    public MessageDialog setMessage(String msg) {
        messageView.setText(msg);
        return this;
    }

    public void setCanceledOnSide(boolean sidecancel) {
        this.setCanceledOnTouchOutside(sidecancel);
    }

    /**
     * An already showing instance is dismissed and shown again, so this returns true unless the
     * activity is finishing; the context must be an Activity.
     */
    public boolean showDialog() {
        if (((Activity) context).isFinishing()) {
            return false;
        } else {
            if (this.isShowing()) {
                this.dismissDialog();
            }
            this.show();
            return true;
        }
    }

    public boolean dismissDialog() {
        if (this.isShowing()) {
            try {
                // Exceptions from dismiss are swallowed.
                this.dismiss();
            } catch (Exception e) {
            }
            return true;
        } else {
            return false;
        }
    }

}
