/*
 * Posts a YuanliaoPageEvent on the default EventBus: the raw response on success, or
 * EventCode.FAIL with the failure data otherwise.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.yuanliao.YuanliaoPageEvent;
import org.greenrobot.eventbus.EventBus;

final class YuanliaoPageCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new YuanliaoPageEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new YuanliaoPageEvent(EventCode.FAIL, data));
    }
}
