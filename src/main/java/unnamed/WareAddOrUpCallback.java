package unnamed;

import com.ralrania.wodui.bean.WareBean;
import com.ralrania.wodui.event.ware.WareAddOrUpEvent;

final class WareAddOrUpCallback extends ResponseHandler {

    final WareBean bean;

    WareAddOrUpCallback(WareBean bean) {
        this.bean = bean;
    }

    @Override
    protected void onSuccess(String response) {
        // 1: 更新, 2: 新增
        int action = bean.getId() != 0 ? 1 : 2;
        EventBus.getDefault().post(new WareAddOrUpEvent(action));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WareAddOrUpEvent(1, data));
    }
}
