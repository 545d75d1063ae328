// Stand-in for the zxing capture library's camera manager: no camera is opened; it only works out
// the scan frame from the screen size once the preview surface exists.
package com.google.zxing.client.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class CameraManager {

    private final Context context;
    private final boolean fullScreen;
    private boolean open;

    public CameraManager(Context context, boolean fullScreen) {
        this.context = context;
        this.fullScreen = fullScreen;
    }

    public void openDriver() {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    /**
     * The scan frame in screen pixels: a centred square of 5/8 of the width (the whole screen for
     * a full-screen scan); null while no preview is open.
     */
    public Rect getFramingRect() {
        if (!open) {
            return null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (fullScreen) {
            return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
        }
        int size = dm.widthPixels * 5 / 8;
        int left = (dm.widthPixels - size) / 2;
        int top = (dm.heightPixels - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }
}
