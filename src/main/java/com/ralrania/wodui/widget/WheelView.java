/*
 * View subclass with only the three standard constructors; it adds no drawing, measuring or state,
 * so it renders as an empty View of whatever size its layout gives it.
 */
package com.ralrania.wodui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wheel picker view; only HandlerTimerTask refers to it and nothing draws a wheel yet.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
