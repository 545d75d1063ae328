/*
 * Handles a pick in ChejianAddActivity's employee list dialog: it shows the picked label, stores
 * the bean's id, refreshes the save button and closes the dialog.
 */
package unnamed;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.bean.EmployesBean;

public class ChejianPersonPickedListener implements DialogItemClickCallback {
    final ChejianAddActivity activity;
    final EmployesBean bean;

    public ChejianPersonPickedListener(ChejianAddActivity activity, EmployesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int i, String s) {
        activity.chejian_person.setText(s);
        // Set before accessUpdateSaveButton so that call already sees the new id.
        activity.chejianPicId = bean.getId();
        ChejianAddActivity.accessUpdateSaveButton(activity);
        dialog.dismissDialog();
    }
}
