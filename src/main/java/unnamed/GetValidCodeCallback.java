/*
 * Reports a verification-code request; unlike most callbacks, its failure event carries the
 * handler's own error code rather than EventCode.FAIL.
 */
package unnamed;

import com.ralrania.wodui.event.user.GetValidCodeEvent;
import org.greenrobot.eventbus.EventBus;

final class GetValidCodeCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		EventBus.getDefault().post(new GetValidCodeEvent());
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new GetValidCodeEvent(error, msg));
	}
}
