/*
 * Reports the outcome of a ware save as a WareAddOrUpEvent on the default EventBus. A failure
 * posts FAIL with the data.
 */
package unnamed;

import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.ware.WareAddOrUpEvent;
import org.greenrobot.eventbus.EventBus;

final class WareAddOrUpCallback extends ResponseHandler {

    final WareBean bean;

    WareAddOrUpCallback(WareBean bean) {
        this.bean = bean;
    }

    @Override
    protected void onSuccess(String response) {
        // 1: 新增, 2: 更新
        int action = bean.getId() != 0 ? 2 : 1;
        EventBus.getDefault().post(new WareAddOrUpEvent(action));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WareAddOrUpEvent(EventCode.FAIL, data));
    }
}
