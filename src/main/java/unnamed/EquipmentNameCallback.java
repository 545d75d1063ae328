package unnamed;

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
		EquipmentNameEvent event = new EquipmentNameEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
