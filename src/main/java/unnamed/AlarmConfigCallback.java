package unnamed;

import com.ralrania.wodui.event.common.AlarmConfigEvent;
import org.greenrobot.eventbus.EventBus;

final class AlarmConfigCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		AlarmConfigEvent event = new AlarmConfigEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		AlarmConfigEvent event = new AlarmConfigEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
