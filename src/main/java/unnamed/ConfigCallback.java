/*
 * Relays the app configuration reply requested by HouseApi.getConfig as a ConfigEvent, holding the
 * body on success or EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.common.ConfigEvent;
import org.greenrobot.eventbus.EventBus;

// app配置信息
final class ConfigCallback extends ResponseHandler {
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new ConfigEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new ConfigEvent(EventCode.FAIL, msg));
	}
}
