/*
 * Reports a switch-type change: the success event carries the EquipmentType that was requested,
 * taken from the constructor rather than the reply body; failure carries EventCode.FAIL and the
 * message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.enums.EquipmentType;
import com.ralrania.wodui.event.equiment.EquipmentTypeEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentTypeCallback extends ResponseHandler {
	
	EquipmentTypeCallback(EquipmentType type) {
		this.type = type;
	}
	
	final EquipmentType type;
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentTypeEvent(type));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentTypeEvent(EventCode.FAIL, msg));
	}
}
