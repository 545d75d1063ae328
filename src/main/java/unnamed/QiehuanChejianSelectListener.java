/*
 * Dialog callback on the switch screen. The tapped position picks a workshop from the list given
 * at construction, and that workshop's id starts the pile request.
 */
package unnamed;

import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.bean.ChejianBean;

import java.util.List;

/**
 * Workshop picked on the switch screen: loads that workshop's started piles (status 1).
 */
public class QiehuanChejianSelectListener implements DialogItemClickCallback {
    final QiehuanActivity activity;
    final List<ChejianBean> chejianList;

    public QiehuanChejianSelectListener(QiehuanActivity activity, List<ChejianBean> chejianList) {
        this.activity = activity;
        this.chejianList = chejianList;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String name) {
        dialog.dismissDialog();
        // position indexes chejianList, so the dialog must list the workshops in the same order.
        // The numeric id is sent as a string.
        WoduiApi.getWoduiList(String.valueOf(chejianList.get(position).getId()), 1);
    }
}
