/*
 * Relays one page of the employee list as an EmployesPageEvent, with the raw body on success or
 * EventCode.FAIL plus the message on failure.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.employes.EmployesPageEvent;
import org.greenrobot.eventbus.EventBus;

final class EmployeePageCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EmployesPageEvent(body));
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EmployesPageEvent(EventCode.FAIL, msg));
	}
}
