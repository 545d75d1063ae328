/*
 * On success posts an empty WoduiFanduiEvent on the default EventBus. On failure it posts
 * EventCode.FAIL with the data.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiFanduiEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiFanduiCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiFanduiEvent());
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiFanduiEvent(EventCode.FAIL, data));
    }
}
