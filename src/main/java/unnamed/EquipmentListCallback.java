package unnamed;

import com.ralrania.wodui.event.equiment.GetEquipmentListEvent;
import org.greenrobot.eventbus.EventBus;

final class EquipmentListCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetEquipmentListEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		GetEquipmentListEvent event = new GetEquipmentListEvent(1, msg);
		EventBus.getDefault().post(event);
	}
}
