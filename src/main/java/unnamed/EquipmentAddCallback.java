/*
 * Reports a bindDevice request as an EquipmentAddEvent. Besides success and failure it overrides
 * onBusinessError, so a server-side error keeps its own numeric code on the event instead of
 * becoming EventCode.FAIL.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.equiment.EquipmentAddEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentAddCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentAddEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EquipmentAddEvent(EventCode.FAIL, msg));
	}

	@Override
	protected void onBusinessError(int error, String msg) {
		// msg is the whole reply body: the code -1 branch reads its subtype list from it.
		EquipmentAddEvent event = new EquipmentAddEvent(msg);
		event.setCode(error);
		EventBus.getDefault().post(event);
	}
}
