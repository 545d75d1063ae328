/*
 * Applies a choice from the tea type list to the ware being edited. The list dialog is always
 * closed first. Any row other than position 2 sets the type directly from the row's text. Position
 * 2 instead opens an input dialog whose WareTeaTypeInputListener sets the type later, from the
 * text the user enters.
 */
package unnamed;

import android.text.InputFilter;

import com.ralrania.wodui.activity.WareAddActivity;

public class WareTeaTypePickListener implements DialogItemClickCallback {
    final WareAddActivity activity;

    public WareTeaTypePickListener(WareAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog v, int position, String name) {
        v.dismissDialog();
        // For position 2, the row's own text is never stored as the type.
        if (position == 2) {
            final InputDialog inputDialog = new InputDialog(activity.activity, 2131689972);
            inputDialog.setTitle("茶叶类型");
            inputDialog.setInputHint("请输入茶叶类型");
            inputDialog.setInputFilter(new InputFilter[]{new EmojiInputFilter(activity.activity, 8)});
            inputDialog.setItemClick(new WareTeaTypeInputListener(this));
            inputDialog.showDialog();
        } else {
            WareAddActivity.getWare(activity).setType(name);
            activity.wareTeaType.setText(name);
        }
    }
}
