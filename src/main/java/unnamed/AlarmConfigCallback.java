/*
 * Relays the alarm-config fetch reply to EventBus subscribers as an AlarmConfigEvent, carrying the
 * raw body on success or EventCode.FAIL with the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.AlarmConfigEvent;
import org.greenrobot.eventbus.EventBus;

final class AlarmConfigCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new AlarmConfigEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new AlarmConfigEvent(EventCode.FAIL, msg));
	}
}
