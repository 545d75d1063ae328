// Stand-in for ThinDownloadManager (com.thin.downloadmanager.DownloadStatusListener): called on the main looper.
package com.thin.downloadmanager;

public interface DownloadStatusListener {

    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, int progress);
}
