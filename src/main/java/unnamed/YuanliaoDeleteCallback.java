/*
 * Posts an empty YuanliaoDeleteEvent on the default EventBus on success. A failure posts
 * EventCode.FAIL with the failure data.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.yuanliao.YuanliaoDeleteEvent;
import org.greenrobot.eventbus.EventBus;

final class YuanliaoDeleteCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new YuanliaoDeleteEvent());
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new YuanliaoDeleteEvent(EventCode.FAIL, data));
    }
}
