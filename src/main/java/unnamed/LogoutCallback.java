/*
 * Accepts the logout reply and drops both outcomes, posting no event.
 */
package unnamed;

// 登出回调
final class LogoutCallback extends ResponseHandler {

	@Override
	protected void onSuccess(String body) {
		
	}

	@Override
	protected void onFailure(int error, String msg) {
		
	}
}
