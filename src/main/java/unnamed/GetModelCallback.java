/*
 * Relays the network-mode reply as a GetModelEvent, carrying the raw body on success or
 * EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.GetModelEvent;
import org.greenrobot.eventbus.EventBus;

// 获取模式回调
final class GetModelCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetModelEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new GetModelEvent(EventCode.FAIL, msg));
	}
}
