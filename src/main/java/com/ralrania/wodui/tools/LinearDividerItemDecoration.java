/*
 * Separates the rows of a vertical list with solid bars. getItemOffsets opens a gap above every
 * item except the first, and onDraw fills that gap with the paint's color.
 */
package com.ralrania.wodui.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrania.wodui.R;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线
     */
    int dividerHeight = 1;
    /**
     * 画笔
     */
    private Paint paint;

    public LinearDividerItemDecoration() {
        paint = new Paint();
    }

    /**
     * Uses the white color resource, while the no-argument constructor keeps a one-pixel height
     * and the Paint's default color.
     */
    public LinearDividerItemDecoration(Context context, int height) {
        dividerHeight = height;
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
    }

    /**
     * The width argument sets the bar thickness, and the context goes unused.
     */
    public LinearDividerItemDecoration(Context context, int width, int color) {
        this.dividerHeight = width;
        paint = new Paint();
        paint.setColor(color);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        // Position 0 gets no gap, so no bar sits above the first item.
        if (pos > 0) {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one child short so no bar follows the last visible child. Each bar spans the
        // parent's width inside its horizontal padding.
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            c.drawRect(left, childView.getBottom(), right, childView.getBottom() + dividerHeight, paint);
        }
    }
}
