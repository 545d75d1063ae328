package unnamed;

import com.ralrania.wodui.event.common.WelcomeGuideEvent;
import org.greenrobot.eventbus.EventBus;

// 引导页回调
final class WelcomeGuideCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		WelcomeGuideEvent event = new WelcomeGuideEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		WelcomeGuideEvent event = new WelcomeGuideEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
