package unnamed;

import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.bean.EmployesBean;

public class ChejianPersonChosenListener implements DialogItemClickCallback {
    final ChejianAddActivity activity;
    final EmployesBean bean;

    public ChejianPersonChosenListener(ChejianAddActivity activity, EmployesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int i, String s) {
        this.activity.chejian_person.setText(s);
        // Like ChejianPersonPickedListener: the id must be set before accessUpdateSaveButton, and the
        // label s must match this bean's row.
        activity.chejianPicId = bean.getId();
        ChejianAddActivity.accessUpdateSaveButton(activity);
        dialog.dismissDialog();
    }
}
