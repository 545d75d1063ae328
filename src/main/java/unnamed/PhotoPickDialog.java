/*
 * Bottom-anchored dialog offering camera, album and cancel buttons. Both constructors call
 * initWindow. It inflates the layout, finds the buttons and routes all three to this dialog's
 * onClick, then pins the window to the bottom at full width. onClick tells the optional listener
 * which source was chosen and dismisses for every button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import com.ralrania.wodui.R;

public class PhotoPickDialog extends Dialog implements View.OnClickListener {

    private Button carmeraButton, albumButton;
    protected Button cancelButton;
    private PhotoPickListener listener;

    public void setOnActionListener(PhotoPickListener listener) {
        this.listener = listener;
    }

    public PhotoPickDialog(Context context) {
        super(context);
        initWindow(context);
    }

    public PhotoPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow(context);
    }

    /**
     * Order matters: the layout must be set before initViews looks up the buttons, and the buttons
     * must exist before their listeners are bound.
     */
    private void initWindow(Context context) {
        setContentView(R.layout.dialog_photo_pick);
        initViews();
        bindListeners();

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initViews() {
        carmeraButton = findViewById(R.id.ppd_carmera);
        albumButton = findViewById(R.id.ppd_album);
        cancelButton = findViewById(R.id.ppd_cancel);
    }

    private void bindListeners() {
        carmeraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The listener is null-checked, so without one the camera and album
        // buttons simply close the dialog.
        switch (v.getId()) {
            case R.id.ppd_carmera:
                if (listener != null) {
                    listener.onCarmeraClick();
                }
                dismiss();
                break;
            case R.id.ppd_album:
                if (listener != null) {
                    listener.onAlbumClick();
                }
                dismiss();
                break;
            case R.id.ppd_cancel:
                dismiss();
                break;
        }
    }
}
