package unnamed;

import com.ralrania.wodui.event.user.ForgetPswEvent;
import org.greenrobot.eventbus.EventBus;

final class ForgetPwdCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		ForgetPswEvent event = new ForgetPswEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		ForgetPswEvent event = new ForgetPswEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
