/*
 * Reports a profile-image upload: the success event carries the reply body plus the local image
 * path, read from the HeadIconUploader that started the request; failure carries EventCode.FAIL
 * and the message but no path.
 */
package unnamed;

import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.event.user.UpdateIconEvent;
import org.greenrobot.eventbus.EventBus;

class UpdateIconCallback extends ResponseHandler {
	final HeadIconUploader uploader;
	
	UpdateIconCallback(HeadIconUploader uploader) {
		this.uploader = uploader;
	}
	
	@Override
	protected void onSuccess(String body) {
		UpdateIconEvent event = new UpdateIconEvent(body);
		event.setImagPath(uploader.imgPath);
		EventBus.getDefault().post(event);
	}

	@Override
	protected void onFailure(int error, String msg) {
		EventBus.getDefault().post(new UpdateIconEvent(EventCode.FAIL, msg));
	}
}
