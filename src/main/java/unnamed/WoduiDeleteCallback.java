/*
 * Posts an empty WoduiDeleteEvent on the default EventBus on success. A failure posts
 * EventCode.FAIL with the failure data.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiDeleteEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiDeleteCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiDeleteEvent());
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiDeleteEvent(EventCode.FAIL, data));
    }
}
