/*
 * Passes the response to a workshop list request to subscribers as a ChejianListsEvent on the
 * default EventBus.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.chejian.ChejianListsEvent;
import org.greenrobot.eventbus.EventBus;

final class ChejianListsCallback extends ResponseHandler {

    @Override
    protected void onSuccess(String rawResult) {
        // The response string is passed on unparsed, so subscribers must decode it themselves.
        EventBus.getDefault().post(new ChejianListsEvent(rawResult));
    }

    @Override
    protected void onFailure(int error, String message) {
        EventBus.getDefault().post(new ChejianListsEvent(EventCode.FAIL, message));

    }
}
