/*
 * Passes the response to a workshop page request to subscribers as a ChejianPageEvent on the
 * default EventBus.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.chejian.ChejianPageEvent;
import org.greenrobot.eventbus.EventBus;

final class ChejianPageCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String rawResult) {
        EventBus.getDefault().post(new ChejianPageEvent(rawResult));
    }

    @Override
    protected void onFailure(int error, String message) {
        // Failures are marked with EventCode.FAIL, and the handler's own error code is not kept.
        EventBus.getDefault().post(new ChejianPageEvent(EventCode.FAIL, message));
    }
}
