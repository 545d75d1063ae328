/*
 * Posts WareAddOrUpEvent with action 3 on success, sharing that event type with save results; a
 * failure posts FAIL with the data.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.ware.WareAddOrUpEvent;
import org.greenrobot.eventbus.EventBus;

final class WareDeleteCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WareAddOrUpEvent(3));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WareAddOrUpEvent(EventCode.FAIL, data));
    }
}
