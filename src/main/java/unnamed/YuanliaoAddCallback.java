/*
 * Reports a save as a YuanliaoAddEvent on the default EventBus. Failures post FAIL with the data.
 */
package unnamed;

import com.ralrania.wodui.bean.YuanlianBean;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.yuanliao.YuanliaoAddEvent;
import org.greenrobot.eventbus.EventBus;

final class YuanliaoAddCallback extends ResponseHandler {

    final YuanlianBean yuanliaoBean;

    YuanliaoAddCallback(YuanlianBean yuanliaoBean) {
        this.yuanliaoBean = yuanliaoBean;
    }

    @Override
    protected void onSuccess(String response) {
        // true when the id is 0 or negative, the case where YuanliaoApi sent no mId; false for an
        // existing record.
        EventBus.getDefault().post(new YuanliaoAddEvent(yuanliaoBean.getId() <= 0));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new YuanliaoAddEvent(EventCode.FAIL, data));
    }
}
