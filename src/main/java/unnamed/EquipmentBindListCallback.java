/*
 * Relays the bound-device list reply and tags the success event with the from value given by
 * EquipmentApi.getBindEquipment; the failure event carries only EventCode.FAIL and the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.EquipmentBindListEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentBindListCallback extends ResponseHandler {
	
	EquipmentBindListCallback(int from) {
		this.from = from;
	}
	
	final int from;
	
	@Override
	protected void onSuccess(String body) {
		EquipmentBindListEvent event = new EquipmentBindListEvent(body);
		event.setFrom(from);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentBindListEvent(EventCode.FAIL, msg));
	}
}
