/*
 * Posts WoduiEndEvent with the record id on success and FAIL with the data on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.wodui.WoduiEndEvent;
import org.greenrobot.eventbus.EventBus;

final class WoduiEndCallback extends ResponseHandler {

    final long woduiId;

    WoduiEndCallback(long woduiId) {
        this.woduiId = woduiId;
    }

    @Override
    protected void onSuccess(String response) {
        // The long id is narrowed to int, which keeps only its low 32 bits.
        EventBus.getDefault().post(new WoduiEndEvent((int) woduiId));
    }

    @Override
    protected void onFailure(int code, String data) {
        EventBus.getDefault().post(new WoduiEndEvent(EventCode.FAIL, data));
    }
}
