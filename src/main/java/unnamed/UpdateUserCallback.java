/*
 * Reports saving the user's profile fields: success posts an empty UpdateInfoEvent, and failure
 * posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.UpdateInfoEvent;
import org.greenrobot.eventbus.EventBus;

final class UpdateUserCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new UpdateInfoEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new UpdateInfoEvent(EventCode.FAIL, msg));
	}
}
