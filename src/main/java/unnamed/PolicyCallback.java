/*
 * Accepts the policy-consent reply and ignores both success and failure.
 */
package unnamed;

// 同意政策
final class PolicyCallback extends ResponseHandler {
	
	@Override
	protected void onSuccess(String body) {
		
	}

	@Override
	protected void onFailure(int error, String msg) {

	}
}
