/*
 * Posts a MainIndexEvent on the default EventBus: the raw response on success, or EventCode.FAIL
 * plus the failure data otherwise. The code argument is dropped.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.MainIndexEvent;
import org.greenrobot.eventbus.EventBus;

final class MainIndexCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new MainIndexEvent(response));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new MainIndexEvent(EventCode.FAIL, data));
    }
}
