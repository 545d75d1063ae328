/*
 * Turns a request outcome into a MainBottomEvent on the default EventBus: the response on success,
 * otherwise EventCode.FAIL with the data. The code argument is not passed on.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.MainBottomEvent;
import org.greenrobot.eventbus.EventBus;

final class MainBottomCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new MainBottomEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new MainBottomEvent(EventCode.FAIL, data));
    }
}
