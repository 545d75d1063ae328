/*
 * Relays the province or city list reply as a GetAreaEvent, with the raw body on success or
 * EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.GetAreaEvent;
import org.greenrobot.eventbus.EventBus;

final class GetAreaCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetAreaEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new GetAreaEvent(EventCode.FAIL, msg));
	}
}
