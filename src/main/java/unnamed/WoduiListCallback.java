/*
 * Posts a WoduiListEvent on the default EventBus: the raw response on success, or EventCode.FAIL
 * with the failure data otherwise.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiListEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiListCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiListEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiListEvent(EventCode.FAIL, data));
    }
}
