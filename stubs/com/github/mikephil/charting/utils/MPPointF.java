// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.MPPointF): a text anchor, 0..1 of the text's width and height.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
