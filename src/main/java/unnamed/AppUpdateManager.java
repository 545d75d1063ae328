/*
 * Drives the in-app update flow. downloadApk checks whether the APK for the stored versionCode is
 * already on disk, then shows the update dialog with either an install or a download button. The
 * button listeners call back into startDownload or installApk, and startDownloadTask queues the
 * file with ThinDownloadManager, whose callbacks go to AppDownloadListener. One lazily created
 * instance holds the current activity, the dialogs and the notification-or-dialog choice, and the
 * listener classes read those package-private fields directly. Version, URL and changelog all come
 * from SpUtils values written by ConfigManager.setConfig, so that must have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.dialog.CommAlertDialog;
import com.ralrania.wodui.extend.MyApplication;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

public class AppUpdateManager {
    
    /**
     * Created on the first getInstance call and never cleared in this class.
     */
    private static AppUpdateManager instance;
    
    /**
     * Selects the title text, the button label and the one- or two-button layout in
     * showUpdateDialog; it is overwritten on every downloadApk call.
     */
    private boolean forceUpdate = true;
    Activity activity;
    CommAlertDialog dialog;
    ProgressDialog downloadDialog;
    /**
     * Chooses notification progress over downloadDialog. downloadApk recomputes it, and
     * AppDownloadListener reads it on each callback.
     */
    boolean useNotification = true;
    /**
     * One queue per instance, so cancleDownload cancels every request this manager has added.
     */
    private ThinDownloadManager downloadTasks = new ThinDownloadManager();
    
    private AppUpdateManager() {
    }
    
    public static AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }
    
    private String getApkPath() {
        // For versionCode 12 this gives "<external cache dir>/12.apk". The same path is the
        // download target, the existence check and the file handed to the installer, so all three
        // stay in step.
        return MyApplication.getInstance().getExternalCacheDir().toString() + "/" + SpUtils.getIntData("versionCode") + ".apk";
    }
    
    
    public void downloadApk(Activity cxt, boolean force) {
        // The download dialog belongs to the activity it was made for: another one makes its own.
        if (activity != cxt) {
            downloadDialog = null;
        }
        activity = cxt;
        forceUpdate = force;
        /** 通知栏下载 */
        useNotification = !SpUtils.getBooleanData("PREF_KEY_IS_BKUP") && NotificationHelper.getInstance().isNotificationEnabled(cxt);
        // The completion flag alone is not enough, because the file must still exist. If the cache
        // was cleared, the flag is reset to false and the download button is offered again.
        if (SpUtils.getBooleanData("version" + SpUtils.getIntData("versionCode"))) {
            if (FileUtils.fileIsExists(getApkPath())) {
                showUpdateDialog(true);
                return;
            } else {
                SpUtils.setData("version" + SpUtils.getIntData("versionCode"), false);
            }
        }
        showUpdateDialog(false);
    }
    
    /**
     * 开始下载
     */
    final void startDownload() {
        if (useNotification) {
            // Checked again at start. When notifications are off, the permission dialog is shown
            // instead of initialising the notification.
            if (NotificationHelper.getInstance().isNotificationEnabled(activity)) {
                NotificationHelper.getInstance().initNotifycation(activity);
            } else {
                showNotificationPermissionDialog();
            }
        } else {
            showDownloadDialog();
        }
        
        // Queued after whichever progress UI branch ran above, in every branch.
        startDownloadTask();
    }
    
    /**
     * 开始下载更新的版本文件
     */
    final void startDownloadTask() {
        // With no saved download URL, a toast is shown and nothing is queued; PREF_KEY_DOWNLOADING
        // is left as it was.
        if (StringUtils.isEmpty(SpUtils.getStringData("appUrl_down"))) {
            ToastUtils.showToast(activity, "无下载链接");
            return;
        }
        // Set before queuing; AppDownloadListener clears it on completion or failure.
        SpUtils.setData("PREF_KEY_DOWNLOADING", true);
        Uri downloadUri = Uri.parse(SpUtils.getStringData("appUrl_down"));
        Uri destinationUri = Uri.parse(getApkPath());
        // Each request gets a new listener holding this instance, so its callbacks reach the
        // current activity and downloadDialog.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri).setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH).setDownloadListener(new AppDownloadListener(this));
        downloadTasks.add(downloadRequest);
    }
    
    /**
     * 显示下载的dialog
     */
    private void showDownloadDialog() {
        // Reused while the activity stays the same, because downloadApk nulls it when the activity
        // changes.
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(activity, R.style.ThemeAlertDialog);
        }
        downloadDialog.setTitle("下载中...");
        // The close icon stays hidden while downloading; onDownloadFailed makes it visible again.
        downloadDialog.getIVClose().setVisibility(View.GONE);
        downloadDialog.setClose(new DownloadDismissListener(this));
        downloadDialog.showDialog();
    }
    
    /**
     * 显示更新的dialog
     */
    final void showUpdateDialog(boolean flag) {
        Log.e("--", "PREF_KEY_DOWNLOADING:" + SpUtils.getBooleanData("PREF_KEY_DOWNLOADING"));
        
        // A new dialog on every call replaces the reference in dialog, so closeDialog and the
        // button listeners act on the latest one.
        dialog = new CommAlertDialog(activity, R.style.ThemeAlertDialog);
        dialog.setTitle(forceUpdate ? "发现新版本v" + SpUtils.getStringData("version") : "是否更新版本？");
        dialog.setMessage(SpUtils.getStringData("versionContent"));
        dialog.setOnDismissListener(new UpdateDismissListener(this));
        // true means the APK is already on disk and the right button installs it; false means the
        // right button starts the download.
        if (flag) {
            dialog.setRightBtn("马上安装", new InstallClickListener(this));
        } else {
            dialog.setRightBtn(forceUpdate ? "立即更新" : "确定", new DownloadClickListener(this));
        }
        // Neither an outside touch nor back closes it, so the dialog must be left through its own
        // controls.
        dialog.setCanceledOnSide(false);
        dialog.setCancelable(false);
        // Forced updates get the one-button style with setClose(true); optional ones use the
        // two-button style.
        if (forceUpdate) {
            dialog.setClose(true);
            dialog.showDialog(CommAlertDialog.Style.ONE_BUTTON);
        } else {
            dialog.showDialog(CommAlertDialog.Style.TWO_BUTTON);
        }
    }
    
    /**
     * 当下载完成，立马去安装
     */
    final void installApk() {
        Log.d("----", "安装--");
        // The installer starts first; any download notification is cancelled afterwards.
        activity.startActivity(getIntallIntent());
        NotificationHelper.getInstance().cancelNotification();
    }
    
    /**
     * 获取安装的intent
     */
    public Intent getIntallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(getApkPath());
        // From API level N, file URIs cannot be handed to other apps, so the APK goes through a
        // FileProvider content URI with read permission granted. Earlier levels use the plain file
        // URI. The authority must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(activity, "com.ralrania.wodui.fileProvider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        return intent;
    }
    
    /**
     * 取消所有下载
     */
    public void cancleDownload() {
        // Cancels every request added to downloadTasks, not only the most recent one.
        downloadTasks.cancelAll();
    }
    
    /**
     * 是否开启通知权限
     */
    private void showNotificationPermissionDialog() {
        // Replaces dialog the same way showUpdateDialog does, so the skip and enable listeners
        // dismiss this permission dialog.
        dialog = new CommAlertDialog(activity, R.style.ThemeAlertDialog);
        dialog.setTitle("是否开启通知权限");
        dialog.setLeftBtn("不开启", new SkipNotificationListener(this));
        dialog.setMessage("是否开启通知权限，不开启无通知进度条");
        dialog.setRightBtn("去开启", new EnableNotificationListener(this));
        dialog.setCanceledOnSide(false);
        dialog.showDialog(CommAlertDialog.Style.TWO_BUTTON);
    }
    
    public void closeDialog() {
        // Does nothing if no dialog was ever shown; otherwise it closes only the most recent one.
        if (dialog != null) dialog.dismissDialog();
    }
}
