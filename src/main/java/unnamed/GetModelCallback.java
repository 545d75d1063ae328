package unnamed;

import com.ralrania.wodui.event.common.GetModelEvent;
import org.greenrobot.eventbus.EventBus;

// 获取模式回调
final class GetModelCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		GetModelEvent event = new GetModelEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		GetModelEvent event = new GetModelEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
