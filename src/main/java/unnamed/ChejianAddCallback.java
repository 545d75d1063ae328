/*
 * Reports the result of an add-or-update workshop request to subscribers by posting a
 * ChejianAddEvent on the default EventBus.
 */
package unnamed;

import com.ralrania.wodui.event.chejian.ChejianAddEvent;
import org.greenrobot.eventbus.EventBus;

final class ChejianAddCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String rawResult) {
        EventBus.getDefault().post(new ChejianAddEvent());
    }

    @Override
    protected void onFailure(int error, String message) {
        // The handler's error code is not passed on; the event gets code 1 plus the message.
        EventBus.getDefault().post(new ChejianAddEvent(1,message));
    }
}
