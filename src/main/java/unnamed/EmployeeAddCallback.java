/*
 * Reports an employee add or update; the success event ignores the reply body and records only
 * whether the request was an add.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.employes.EmployesAddEvent;
import org.greenrobot.eventbus.EventBus;

final class EmployeeAddCallback extends ResponseHandler {
	
	EmployeeAddCallback(String id) {
		this.id = id;
	}
	
	final String id;
	
	@Override
	protected void onSuccess(String body) {
		EmployesAddEvent event = new EmployesAddEvent();
		// id is null exactly when EmployeeApi.addEmployes sent act userAdd, so true means add and
		// false means update.
		event.setAdd(id == null);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EmployesAddEvent(EventCode.FAIL, msg));
	}
	
}
