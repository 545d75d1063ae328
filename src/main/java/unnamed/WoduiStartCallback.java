/*
 * On success posts a WoduiStartEvent carrying the bean that was sent, so subscribers get the
 * record without parsing the response. A failure posts FAIL with the data.
 */
package unnamed;

import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiStartEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiStartCallback extends ResponseHandler {

    final WoduiBean woduiBean;

    WoduiStartCallback(WoduiBean woduiBean) {
        this.woduiBean = woduiBean;
    }

    @Override
    protected void onSuccess(String response) {
        EventBus.getDefault().post(new WoduiStartEvent(woduiBean));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiStartEvent(EventCode.FAIL, data));
    }
}
