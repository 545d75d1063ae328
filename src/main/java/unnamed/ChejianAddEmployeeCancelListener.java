/*
 * Cancel button of a ContentDialog opened from ChejianAddActivity: a click only dismisses that
 * dialog and changes nothing on the activity.
 */
package unnamed;

import android.view.View;

import com.ralrania.wodui.activity.ChejianAddActivity;

public class ChejianAddEmployeeCancelListener implements View.OnClickListener {
    final ChejianAddActivity activity;
    final ContentDialog dialog;

    public ChejianAddEmployeeCancelListener(ChejianAddActivity activity, ContentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissDialog();
    }
}
