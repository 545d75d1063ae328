package unnamed;

import com.ralrania.wodui.event.user.LoginEvent;
import org.greenrobot.eventbus.EventBus;

// 登录回调
final class LoginCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		LoginEvent event = new LoginEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		LoginEvent event = new LoginEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
