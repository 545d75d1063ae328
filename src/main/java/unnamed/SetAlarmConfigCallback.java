/*
 * Reports saving the alarm thresholds: success posts an empty SetAlarmConfigEvent and ignores the
 * body, while failure posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.SetAlarmConfigEvent;
import org.greenrobot.eventbus.EventBus;

final class SetAlarmConfigCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new SetAlarmConfigEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new SetAlarmConfigEvent(EventCode.FAIL, msg));
	}
}
