/*
 * Posts a YuanliaoListEvent on the default EventBus: the raw response on success, or
 * EventCode.FAIL with the failure data otherwise.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.yuanliao.YuanliaoListEvent;
import org.greenrobot.eventbus.EventBus;

final class YuanliaoListCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new YuanliaoListEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new YuanliaoListEvent(EventCode.FAIL, data));
    }
}
