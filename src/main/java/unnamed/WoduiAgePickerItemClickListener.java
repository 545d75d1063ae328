/*
 * Handles picks from the edit screen's picker, with the constructor's type choosing the action.
 * The picker closes after every pick, including for a type with no case.
 */
package unnamed;

import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.enums.TreeAge;

public class WoduiAgePickerItemClickListener implements ItemClickCallback {
    final WoduiAddOrUpActivity activity;
    final int type;

    public WoduiAgePickerItemClickListener(WoduiAddOrUpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void itemClick(String content, int position) {
        switch (type) {
            // Type 2 maps the chosen text to a TreeAge through TreeAge.getTreeAge, stores it as
            // the bean's tree type and shows the text in teaAge.
            case 2:
                WoduiAddOrUpActivity.getWoduiBean(activity).setTreeType(TreeAge.getTreeAge(content));
                activity.teaAge.setText(content);
                break;
            case 3:
                // Type 3 passes only the position, and the activity resolves which employee it
                // refers to.
                WoduiAddOrUpActivity.selectEmployes(activity, position);
                break;
        }
        WoduiAddOrUpActivity.getPickerDialog(activity).dismissDialog();
    }
}
