/*
 * Relays the city lookup reply from HouseApi.getAreaId as a GetAreaInfoEvent, with the raw body on
 * success or EventCode.FAIL plus the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.GetAreaInfoEvent;
import org.greenrobot.eventbus.EventBus;

final class GetAreaInfoCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetAreaInfoEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new GetAreaInfoEvent(EventCode.FAIL, msg));
	}
}
