package unnamed;

import com.ralrania.wodui.event.common.SetModelEvent;
import org.greenrobot.eventbus.EventBus;

// 设置模式回调
final class SetModelCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		SetModelEvent event = new SetModelEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		SetModelEvent event = new SetModelEvent(1, msg);
		EventBus.getDefault().post(event);
	}

}
