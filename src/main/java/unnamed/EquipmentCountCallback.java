/*
 * Relays the device-count reply as an EquipmentCountEvent, with the raw body on success or
 * EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.EquipmentCountEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentCountCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentCountEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentCountEvent(EventCode.FAIL, msg));
	}
}
