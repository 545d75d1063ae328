package unnamed;

import com.ralrania.wodui.event.common.GetAreaInfoEvent;
import org.greenrobot.eventbus.EventBus;

final class GetAreaInfoCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		GetAreaInfoEvent event = new GetAreaInfoEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		GetAreaInfoEvent event = new GetAreaInfoEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
