/*
 * Reports an employee stock-right change: success posts an empty EmployesQuanxianEvent without
 * reading the body, and failure posts EventCode.FAIL with the message.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.employes.EmployesQuanxianEvent;
import org.greenrobot.eventbus.EventBus;

final class EmployeeRightCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new EmployesQuanxianEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new EmployesQuanxianEvent(EventCode.FAIL, msg));
	}
}
