/*
 * Reacts to the system's download-complete broadcast for one tracked download. The ID in the
 * broadcast is matched against a reference saved in the downloadcomplete preferences. On a match a
 * toast is shown and DownloadManager is queried for that ID. A successful download is then opened
 * with a view intent for the package archive type.
 */
package com.ralrania.wodui.tools;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.ralrania.wodui.R;

import java.io.File;

import unnamed.ToastUtils;

public class UpdataBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadApkId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            SharedPreferences preferences = context.getSharedPreferences(
                    "downloadcomplete", Context.MODE_PRIVATE);
            long refernece = preferences.getLong("refernece", 0);
            // Broadcasts for any other download are ignored.
            if (refernece == downloadApkId) {
                String appName = context.getResources().getString(
                        R.string.app_name);
                ToastUtils.showToast(context, appName
                        + "的下载任务已经完成！");

                DownloadManager.Query query = new DownloadManager.Query();
                DownloadManager dm = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                // Filtering by one ID yields at most one row, so only moveToFirst is checked.
                query.setFilterById(downloadApkId);
                Cursor c = dm.query(query);
                if (c != null) {
                    try {
                        if (c.moveToFirst()) {
                            String fileName = c
                                    .getString(c
                                            .getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            int columnIndex = c
                                    .getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                            // Only a successful status opens the file. Any other status ends here,
                            // after the toast has already been shown.
                            if (DownloadManager.STATUS_SUCCESSFUL == c
                                    .getInt(columnIndex)) {
                                // 下载完成后就打开文件
                                Uri downloadFileUri = Uri.fromFile(new File(
                                        fileName));
                                if (downloadFileUri != null) {
                                    Intent openFileIntent = new Intent(
                                            Intent.ACTION_VIEW);
                                    openFileIntent.setDataAndType(
                                            downloadFileUri,
                                            "application/vnd.android.package-archive");
                                    // The context here belongs to a receiver, not an Activity, and
                                    // starting an activity from outside an Activity needs a new
                                    // task.
                                    openFileIntent
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // without
                                    // this
                                    // flag
                                    // android
                                    // returned
                                    // a
                                    // intent
                                    // error!
                                    context.startActivity(openFileIntent);
                                }

                            }

                        }

                    } catch (Exception e) {
                        // A failure reading the cursor or starting the activity is only printed,
                        // and the finally block still closes the cursor.
                        e.printStackTrace();
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                }

            }

        }
    }
}
