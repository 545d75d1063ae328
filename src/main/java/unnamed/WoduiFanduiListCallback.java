/*
 * Posts a WoduiFanduiListEvent on the default EventBus: the raw response on success, or
 * EventCode.FAIL together with the failure data otherwise.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiFanduiListEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiFanduiListCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiFanduiListEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiFanduiListEvent(EventCode.FAIL, data));
    }
}
