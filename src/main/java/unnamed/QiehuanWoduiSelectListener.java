/*
 * Dialog callback that records the tapped pile on QiehuanActivity, shows its short label and asks
 * WoduiApi for the pile's data.
 */
package unnamed;

import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.bean.WoduiBean;

import java.util.List;

/**
 * Pile picked on the switch screen: shows "workshop-name" (each part cut to 3 characters plus
 * "...") and loads the pile's real-time data.
 */
public class QiehuanWoduiSelectListener implements DialogItemClickCallback {
    final QiehuanActivity activity;
    final List<WoduiBean> woduiList;

    public QiehuanWoduiSelectListener(QiehuanActivity activity, List<WoduiBean> woduiList) {
        this.activity = activity;
        this.woduiList = woduiList;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String name) {
        WoduiBean wodui = woduiList.get(position);
        // Stored on the activity before the request goes out.
        activity.selectedWodui = wodui;
        activity.qiehuanWodui.setText(cut(wodui.getWorkshopName()) + '-' + cut(wodui.getName()));
        WoduiApi.getWoduiWendu(wodui.getId());
        dialog.dismissDialog();
    }

    /**
     * Cuts after the third character: "ABCDE" becomes "ABC...", while "ABC" and "AB" stay whole.
     * The full label is therefore at most 3+3+1+3+3 = 13 characters.
     */
    private static String cut(String text) {
        return text.length() > 3 ? text.substring(0, 3) + "..." : text;
    }
}
