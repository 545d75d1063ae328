/*
 * Receives the ThinDownloadManager callbacks for the update APK and mirrors them into the progress
 * UI that AppUpdateManager chose. That UI is either the notification or its ProgressDialog, and
 * owner.useNotification is read again on every callback. It also records in SpUtils whether a
 * download is running and whether the APK for the stored versionCode finished. downloadApk later
 * reads that record to offer install instead of a new download.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.thin.downloadmanager.DownloadStatusListener;

class AppDownloadListener implements DownloadStatusListener {
    final AppUpdateManager owner;
    
    AppDownloadListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDownloadComplete(int id) {
        SpUtils.setData("PREF_KEY_DOWNLOADING", false);
        // Marks this versionCode's APK as complete. The key is "version" plus the stored code, so
        // versionCode 12 gives "version12", the same key downloadApk checks.
        SpUtils.setData("version" + SpUtils.getIntData("versionCode"), true);
        if (owner.useNotification) {
            NotificationHelper.getInstance().updateNotification("下载成功", "完成", 100);
        } else {
            // The owner's downloadDialog is created by showDownloadDialog before the task is
            // queued whenever notifications are not used.
            owner.downloadDialog.dismiss();
        }
        Log.e(getClass().getName(), "下载完成");
        // Passing true reopens the update dialog with the install button instead of the download
        // button.
        owner.showUpdateDialog(true);
    }
    
    @Override
    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
        Log.e("dow", "" + errorMessage);
        // Only the running flag is cleared here; the completion flag is not touched on failure.
        SpUtils.setData("PREF_KEY_DOWNLOADING", false);
        if (owner.useNotification) {
            NotificationHelper.getInstance().updateNotification("下载失败", "下载失败", -1);
        } else {
            owner.downloadDialog.setTitle("下载失败...");
            // Shows again the close icon that showDownloadDialog hid, so the dialog can be closed
            // after a failure.
            owner.downloadDialog.getIVClose().setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onProgress(int id, long totalBytes, int progress) {
        if (owner.useNotification) {
            // The percent the library reports drives both the text and the bar.
            NotificationHelper.getInstance().updateNotification("下载中...", "请稍等：" + progress + "%", progress);
        } else {
            owner.downloadDialog.setTitle("下载中..." + progress + "%");
            owner.downloadDialog.setProgressBar(progress);
        }
    }
}
