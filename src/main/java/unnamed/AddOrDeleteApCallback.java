/*
 * Relays the gateway add or remove reply to EventBus subscribers: success posts an
 * AddOrDeleteApEvent built from the raw body, and failure posts one carrying EventCode.FAIL and
 * the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.AddOrDeleteApEvent;
import org.greenrobot.eventbus.EventBus;

final class AddOrDeleteApCallback extends ResponseHandler {
	
	AddOrDeleteApCallback() {}
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new AddOrDeleteApEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new AddOrDeleteApEvent(EventCode.FAIL, msg));
	}
}
