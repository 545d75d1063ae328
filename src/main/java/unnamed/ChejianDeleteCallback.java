/*
 * Reports the result of a workshop delete request to subscribers by posting a ChejianDeleteEvent
 * on the default EventBus.
 */
package unnamed;

import com.ralrania.wodui.event.chejian.ChejianDeleteEvent;
import org.greenrobot.eventbus.EventBus;

final class ChejianDeleteCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String rawResult) {
        EventBus.getDefault().post(new ChejianDeleteEvent());
    }

    @Override
    protected void onFailure(int error, String message) {
        // The handler's error code is dropped, so subscribers see code 1 and the message.
        EventBus.getDefault().post(new ChejianDeleteEvent(1,message));
    }
}
