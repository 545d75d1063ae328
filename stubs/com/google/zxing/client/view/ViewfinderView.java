// Stand-in for the zxing capture library's scan overlay (com.google.zxing.client.view.ViewfinderView):
// a plain view, there is no camera preview to frame.
package com.google.zxing.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
