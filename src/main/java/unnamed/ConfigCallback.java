package unnamed;

import com.ralrania.wodui.event.common.ConfigEvent;
import org.greenrobot.eventbus.EventBus;

// app配置信息
final class ConfigCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		ConfigEvent event = new ConfigEvent(body);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		ConfigEvent event = new ConfigEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
