package unnamed;

import com.ralrania.wodui.event.common.GetAreaEvent;
import org.greenrobot.eventbus.EventBus;

final class GetAreaCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		GetAreaEvent event = new GetAreaEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		GetAreaEvent event = new GetAreaEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
