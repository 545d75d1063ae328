/*
 * Relays the full employee list reply as an EmployesListEvent, carrying the raw body on success or
 * EventCode.FAIL with the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.employes.EmployesListEvent;
import org.greenrobot.eventbus.EventBus;

final class EmployeeListCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EmployesListEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EmployesListEvent(EventCode.FAIL, msg));
	}
}
