/*
 * Handles a pick from a list dialog on the add screen. Type 1 updates the type field and type 2
 * the age field; then the dialog closes and the submit button is refreshed.
 */
package unnamed;

import com.ralrania.wodui.activity.YuanliaoAddActivity;

public class YuanliaoPickerItemClickListener implements DialogItemClickCallback {
    final YuanliaoAddActivity activity;
    final int type;

    public YuanliaoPickerItemClickListener(YuanliaoAddActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String text) {
        switch (this.type) {
            case 1:


                // Marks the type as changed when the bean has no tree type or its name differs
                // from the pick. For example, with a saved type named "A", picking "A" clears the
                // flag and picking "B" sets it.
                if (this.activity.editingBean.getTreeType() == null || !text.equals(this.activity.editingBean.getTreeType().getName())) {
                    YuanliaoAddActivity.setTypeSelected(this.activity, true);
                } else {
                    YuanliaoAddActivity.setTypeSelected(this.activity, false);
                }
                this.activity.yuanliao_type.setText(text);
                break;
            case 2:

                // Same rule for age: a null age or a different name sets the flag, and the same
                // name clears it.
                if (this.activity.editingBean.getTreeAge() == null || !text.equals(this.activity.editingBean.getTreeAge().getName())) {
                    YuanliaoAddActivity.setAgeSelected(this.activity, true);
                } else {
                    YuanliaoAddActivity.setAgeSelected(this.activity, false);
                }
                this.activity.yuanliao_age.setText(text);
                break;
        }
        dialog.dismissDialog();
        // Runs after the flags are updated, so the button reflects this pick. Any other type value
        // skips straight to the dismiss and this refresh.
        YuanliaoAddActivity.refreshSubmitButton(this.activity);
    }
}
