package unnamed;

import com.ralrania.wodui.event.user.UpdateInfoEvent;
import org.greenrobot.eventbus.EventBus;

final class UpdateUserCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		UpdateInfoEvent event = new UpdateInfoEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		UpdateInfoEvent event = new UpdateInfoEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
