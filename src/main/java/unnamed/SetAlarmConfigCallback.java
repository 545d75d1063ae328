package unnamed;

import com.ralrania.wodui.event.user.SetAlarmConfigEvent;
import org.greenrobot.eventbus.EventBus;

final class SetAlarmConfigCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		SetAlarmConfigEvent event = new SetAlarmConfigEvent();
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		SetAlarmConfigEvent event = new SetAlarmConfigEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
