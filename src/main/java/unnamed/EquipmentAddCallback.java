package unnamed;

import com.ralrania.wodui.event.equiment.EquipmentAddEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentAddCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EquipmentAddEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		
	}

	@Override
	protected void onBusinessError(int error, String msg) {
		EquipmentAddEvent event = new EquipmentAddEvent(error, msg);
		EventBus.getDefault().post(event);
	}
}
