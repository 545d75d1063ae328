/*
 * Uploads the image at imgPath as the myfile part on whatever thread runs it, first polling until
 * the file is non-empty, then passes itself to UpdateIconCallback so the success event can report
 * the path.
 */
package unnamed;

import java.io.File;

final class HeadIconUploader implements Runnable {
	final String imgPath;

	HeadIconUploader(String imgPath) {
		this.imgPath = imgPath;
	}

	@Override
	public void run() {
		try {
			ApiClient client = ApiClient.getInstance();
			client.addParam("act", "saveMyIcon");
			client.addParam("dir", "/user/icon");
			File file = new File(imgPath);
			// 等待图片文件写入完成，最多约7.5秒
			int count = 0;
			// After 15 polls the upload goes ahead even if the file is still empty, and
			// File.length() also returns 0 for a missing file.
			while (file.length() == 0 && count < 15) {
				Thread.sleep(500);
				count++;
			}
			client.httpRequest("api/auth/userBaseInfo.do?", "myfile", file, new UpdateIconCallback(this));
		}catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
