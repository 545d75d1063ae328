/*
 * Reports registration: success posts an empty RegisterEvent without reading the body, and failure
 * posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.RegisterEvent;
import org.greenrobot.eventbus.EventBus;

// 注册回调
final class RegisterCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new RegisterEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new RegisterEvent(EventCode.FAIL, msg));
	}

}
