/*
 * Text-input dialog built from a fixed layout. The constructor finds the title, input field, close
 * icon and confirm button, and wires the close and confirm views to small listener classes. Those
 * listeners read the package-visible inputEdit and itemClickListener fields. On confirm, the
 * dialog is dismissed and the entered text goes to the listener set with setItemClick. The setters
 * change the title, the hint, the filters and numeric input on the same field.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralrania.wodui.R;

/**自定义输入对话框
 */
public class InputDialog extends Dialog {

    /**
     * Kept because showDialog casts it to Activity, so callers must pass an Activity context.
     */
    private final Context context;
    private final TextView titleView;
    private final TextView confirmButton;
    final EditText inputEdit;
    private final ImageView closeView;

    InputDialogListener itemClickListener;

    public InputDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;

        // The layout must be set before the findViewById calls, or they find nothing.
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.dialog_input_title);
        confirmButton = findViewById(R.id.dialog_input_confirm_button);
        inputEdit = findViewById(R.id.dialog_input);
        closeView = findViewById(R.id.dialog_input_close);

        closeView.setOnClickListener(new InputDialogCloseClick(this));

        confirmButton.setOnClickListener(new InputDialogConfirmClick(this));
    }

    public void setEdinput(String infor)
    {
        inputEdit.setText(infor);
    }

    public EditText getEdInput()
    {
        return inputEdit;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setInputHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setInputFilter(InputFilter[] filter) {
        inputEdit.setFilters(filter);
    }

    public void setInputNumber() {
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * dialog item点击事件的监听器
     * @param listener  监听器对象
     * @return  InputDialog
     */
    public InputDialog setItemClick(InputDialogListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * 弹出对话框
     *
     * @return 是否弹出
     */
    public boolean showDialog() {
        boolean canShow = false;

        // Shows only when the dialog is not already visible and the host activity is not
        // finishing. Otherwise it returns false instead of showing on a closing window.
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

        // Exceptions from dismiss are swallowed, yet the result is still true because the dialog
        // was showing.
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
