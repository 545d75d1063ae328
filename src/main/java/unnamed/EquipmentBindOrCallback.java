/*
 * Reports a device bind or unbind: the success event carries only the isAdd flag from the request,
 * not the reply body, and failure carries EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.EquipmentBindOrEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentBindOrCallback extends ResponseHandler {
	
	EquipmentBindOrCallback(boolean isAdd) {
		this.isAdd = isAdd;
	}
	
	final boolean isAdd;
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentBindOrEvent(isAdd));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentBindOrEvent(EventCode.FAIL, msg));
	}
}
