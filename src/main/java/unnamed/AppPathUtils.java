/*
 * Builds the app's working directory paths. getAppDataPath uses external storage when it is
 * mounted and internal storage otherwise, creates the directory if it is absent, and returns the
 * path with a trailing separator. getAppImagesPath appends an images subfolder to that path.
 */
package unnamed;

import android.os.Environment;

import com.ralrania.wodui.extend.MyApplication;

import java.io.File;

/**
 * 应用目录助手
 */
public class AppPathUtils {

	private static final String[] SERVER_URLS = {"http://192.168.1.9/blue/","http://www.server.example/blue/","http://192.168.1.61:8081/blue/"};
	/**
	 * Read once when the class loads: the "wodui.baseUrl" system property, else index 1 of SERVER_URLS.
	 */
	public static final String BASE_URL = System.getProperty("wodui.baseUrl", SERVER_URLS[1]);

	/** 获取app图片缓存目录 */
	public static String getAppImagesPath() {
		// Only the App directory is created here; this call does not create the images subfolder.
		return getAppDataPath() + "images" + File.separator;
	}

	/** 获取app数据目录 */
	public static String getAppDataPath() {
		// 判断sd卡是否安装
		boolean hasSdcard = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		
		String path;
		
		if (hasSdcard) {
			// 获取sd卡根目录
			path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ File.separator + "App" + File.separator;
		} else {
			// This branch runs when no external storage is mounted; getCacheDir is used only if
			// getFilesDir returns null.
			File filesDir = MyApplication.getInstance().getFilesDir();

			if (filesDir == null) {
				filesDir = MyApplication.getInstance().getCacheDir();
			}
			
			path = filesDir.getAbsolutePath() + File.separator + "App"
					+ File.separator;
		}
		
		File file = new File(path);
		// 判断文件目录是否存在
		if (!file.exists()) {
			file.mkdirs();
		}
		return path;
	}

}
