/*
 * Relays the login reply as a LoginEvent, carrying the raw body on success or EventCode.FAIL and
 * the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.LoginEvent;
import org.greenrobot.eventbus.EventBus;

// 登录回调
final class LoginCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new LoginEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new LoginEvent(EventCode.FAIL, msg));
	}
}
