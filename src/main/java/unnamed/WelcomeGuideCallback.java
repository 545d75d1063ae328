/*
 * Relays the guide-page reply from HouseApi.getGuide as a WelcomeGuideEvent, with the raw body on
 * success or EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.WelcomeGuideEvent;
import org.greenrobot.eventbus.EventBus;

// 引导页回调
final class WelcomeGuideCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new WelcomeGuideEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new WelcomeGuideEvent(EventCode.FAIL, msg));
	}
}
