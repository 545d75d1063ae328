/*
 * Reports an employee deletion by reusing EmployesAddEvent: success posts an empty event with the
 * body ignored, and failure posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.employes.EmployesAddEvent;
import org.greenrobot.eventbus.EventBus;

final class EmployeeDeleteCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EmployesAddEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EmployesAddEvent(EventCode.FAIL, msg));
	}
}
