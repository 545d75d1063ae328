/*
 * A RecyclerView whose visible-range queries go straight to its layout manager, so callers ask the
 * view itself which adapter positions are on screen.
 */
package com.ralrania.wodui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that reports its first and last visible rows; it needs a LinearLayoutManager.
 */
public class ZRecyclerView extends RecyclerView {

    public ZRecyclerView(Context context) {
        super(context);
    }

    public ZRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Casts the layout manager on every call, so one must be set and be a LinearLayoutManager or a
     * subclass; the result is an adapter position, or RecyclerView.NO_POSITION (-1) when nothing
     * is shown.
     */
    public int getFirstVisiblePosition() {
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Same contract as the first-position query; a partly visible last row still counts.
     */
    public int getLastVisiblePosition() {
        return ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
    }
}
