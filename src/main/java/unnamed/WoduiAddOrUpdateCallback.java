/*
 * Turns the result of an add-or-update request into a WoduiAddOrUpdateEvent on the default
 * EventBus: a plain event on success, or one carrying EventCode.FAIL and the failure data.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiAddOrUpdateEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiAddOrUpdateCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiAddOrUpdateEvent());
    }

    @Override
    protected void onFailure(int code, String data) {
        // The numeric code is not passed on, so subscribers get only FAIL and the data.
        EventBus.getDefault().post(new WoduiAddOrUpdateEvent(EventCode.FAIL, data));
    }
}
