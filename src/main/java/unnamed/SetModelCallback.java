/*
 * Reports a network-mode change: success posts an empty SetModelEvent, and failure posts
 * EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.SetModelEvent;
import org.greenrobot.eventbus.EventBus;

// 设置模式回调
final class SetModelCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new SetModelEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new SetModelEvent(EventCode.FAIL, msg));
	}

}
