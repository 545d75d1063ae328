/*
 * Reports a device rename: the success event carries the mac address the request was sent for,
 * stored from the constructor's id argument, and ignores the reply body.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.EquipmentNameEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentNameCallback extends ResponseHandler {
	
	EquipmentNameCallback(String id) {
		this.macAddress = id;
	}
	
	final String macAddress;
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentNameEvent(macAddress));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentNameEvent(EventCode.FAIL, msg));
	}
}
