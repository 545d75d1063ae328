// Stand-in for ThinDownloadManager (com.thin.downloadmanager.ThinDownloadManager): each request is an
// HTTP GET on its own thread, written to the destination file; progress, completion and failure reach
// the listener on the main looper. HTTP errors report the status code, I/O errors report 0.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ThinDownloadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadRequest> requests = new ArrayList<>();
    private int nextId;

    public synchronized int add(final DownloadRequest request) {
        request.id = ++nextId;
        requests.add(request);
        // Every request gets a new thread at once, with no bound or queue, unlike the library,
        // which hands requests from a priority queue to a fixed pool of dispatcher threads.
        new Thread(() -> download(request), "download-" + request.id).start();
        return request.id;
    }

    public synchronized void cancelAll() {
        for (DownloadRequest request : requests) {
            request.cancelled = true;
        }
        requests.clear();
    }

    private void download(DownloadRequest request) {
        File file = new File(request.destinationUri.getPath());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            // Only 200 counts as success, and any HTTP or I/O failure is reported at once; the
            // library also accepts 206 partial content and retries under its retry policy.
            if (status != HttpURLConnection.HTTP_OK) {
                fail(request, status, "HTTP " + status);
                return;
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (request.cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long size = total;
                        final int p = progress;
                        post(request, () -> request.listener.onProgress(request.id, size, p));
                    }
                }
            }
            if (request.cancelled) {
                file.delete();
                return;
            }
            post(request, () -> request.listener.onDownloadComplete(request.id));
        } catch (IOException e) {
            file.delete();
            fail(request, 0, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            synchronized (this) {
                requests.remove(request);
            }
        }
    }

    private void fail(DownloadRequest request, int code, String message) {
        post(request, () -> request.listener.onDownloadFailed(request.id, code, message));
    }

    private void post(DownloadRequest request, Runnable call) {
        if (request.listener != null && !request.cancelled) {
            mainHandler.post(call);
        }
    }
}
