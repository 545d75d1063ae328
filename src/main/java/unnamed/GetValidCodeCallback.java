package unnamed;

import com.ralrania.wodui.event.user.GetValidCodeEvent;
import org.greenrobot.eventbus.EventBus;

final class GetValidCodeCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		GetValidCodeEvent event = new GetValidCodeEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		GetValidCodeEvent event = new GetValidCodeEvent(error, msg);
		EventBus.getDefault().post(event);
	}
}
