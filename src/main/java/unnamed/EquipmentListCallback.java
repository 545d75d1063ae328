/*
 * Relays the full device list reply as a GetEquipmentListEvent, with the raw body on success or
 * EventCode.FAIL and the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.GetEquipmentListEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentListCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetEquipmentListEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new GetEquipmentListEvent(EventCode.FAIL, msg));
	}
}
