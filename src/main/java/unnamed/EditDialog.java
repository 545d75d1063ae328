/*
 * Shows a dialog with a title, one text input with a show/hide password toggle, and cancel and
 * confirm buttons. The constructor wires the input to EditTextWatcher, the toggle to
 * PasswordToggleClickListener and the buttons to EditDialogConfirmClick and EditDialogCancelClick,
 * each of which holds this dialog. PasswordToggleClickListener reads and writes the
 * package-private inputView, toggleView and passwordVisible directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class EditDialog extends Dialog {

    private Context context;
    private TextView titleView;
    EditText inputView;
    ImageView toggleView;

    private TextView cancelView;
    private TextView confirmView;

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        setContentView(2131427410);


        titleView = findViewById(2131231130);
        inputView = findViewById(2131230846);
        toggleView = findViewById(2131230848);

        cancelView = findViewById(2131230726);
        confirmView = findViewById(2131230727);

        inputView.addTextChangedListener(new EditTextWatcher(this));
        toggleView.setOnClickListener(new PasswordToggleClickListener(this));

        confirmView.setOnClickListener(new EditDialogConfirmClick(this));
        cancelView.setOnClickListener(new EditDialogCancelClick(this));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title, int colorId) {
        setTitle(title, colorId, Gravity.CENTER);
    }

    public void setTitle(String title, int colorId, int gravity) {
        titleView.setText(title);
        titleView.setGravity(gravity);
        if(colorId != 0) {
            titleView.setTextColor(context.getResources().getColor(colorId));
        }
        titleView.setVisibility(View.VISIBLE);
    }

    public void setHint(String title) {
        inputView.setHint(title);
    }

    /**
     * Puts the string in the input's hint, not its text, and applies the given gravity.
     */
    public void setContent(String title, int gravity) {
        inputView.setHint(title);
        inputView.setGravity(gravity);
    }

    /**
     * A non-null listener replaces the EditDialogCancelClick set in the constructor; a null
     * listener changes only the label.
     */
    public void setCancel(String title, View.OnClickListener onClickListener) {
        cancelView.setText(title);
        if (onClickListener != null) {
            cancelView.setOnClickListener(onClickListener);
        }
    }

    /**
     * A non-null listener replaces the EditDialogConfirmClick set in the constructor; a null
     * listener keeps it and changes only the label.
     */
    public void setConfirm(String title, View.OnClickListener onClickListener) {
        confirmView.setText(title);
        if (onClickListener != null) {
            confirmView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Set through setOnConfirmClick; this class never calls it itself.
     */
    InputCallback confirmListener;

    public void setOnConfirmClick(InputCallback c) {
        this.confirmListener = c;
    }
    public void setCancelType(int color) {
        cancelView.setTextColor(color);
    }

    public void setConfirmType(int color) {
        confirmView.setTextColor(color);
    }


    public boolean showDialog() {

        // Casts the context to Activity, so the constructor must receive an Activity; returns
        // false if the dialog is already showing or the activity is finishing.
        if (!this.isShowing() && !((Activity) context).isFinishing()) {
            this.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean dismissDialog() {
        if (this.isShowing()) {
            try {
                // Exceptions from dismiss are swallowed; true only means the dialog was showing.
                this.dismiss();
            } catch (Exception e) {
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts false; PasswordToggleClickListener reads it to choose the next mode and flips it
     * after each click.
     */
    boolean passwordVisible;
}
