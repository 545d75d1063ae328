/*
 * Reports a password reset: success posts an empty ForgetPswEvent without reading the body, and
 * failure posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.ForgetPswEvent;
import org.greenrobot.eventbus.EventBus;

final class ForgetPwdCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new ForgetPswEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new ForgetPswEvent(EventCode.FAIL, msg));
	}
}
