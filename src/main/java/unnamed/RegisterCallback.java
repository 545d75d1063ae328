package unnamed;

import com.ralrania.wodui.event.user.RegisterEvent;
import org.greenrobot.eventbus.EventBus;

// 注册回调
final class RegisterCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		RegisterEvent event = new RegisterEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		RegisterEvent event = new RegisterEvent(1, msg);
		EventBus.getDefault().post(event);
	}

}
