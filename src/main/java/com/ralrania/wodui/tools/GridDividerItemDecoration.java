/*
 * Spaces and optionally draws borders around the cells of a RecyclerView grid. When setWidth gives
 * a nonzero width, getItemOffsets only reserves gaps of that width and onDraw paints nothing. When
 * the width is zero, every cell is inset by the drawable's intrinsic size on all four sides, and
 * drawDividers paints the drawable into those insets. The drawable comes from the theme's
 * listDivider attribute unless setDrawable replaces it.
 */
package com.ralrania.wodui.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a single attribute, so the theme's divider drawable is read back at index 0.
     */
    private static final int[] attrs = new int[]{android.R.attr.listDivider};
    private Drawable drawable;
    private int dividerWidth;
    private final Rect bounds = new Rect();


    public GridDividerItemDecoration(Context context) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        drawable = array.getDrawable(0);
        array.recycle();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * A nonzero width switches from drawn borders to plain gaps, and zero switches back to
     * drawing.
     */
    public void setWidth(int width) {
        this.dividerWidth = width;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerWidth == 0) {
            drawDividers(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (dividerWidth != 0) {
            int position = parent.getChildAdapterPosition(view);
            int spanCount = getSpanCount(parent);
            // Cells in the first row also get a top gap, and every other row relies on the bottom
            // gap of the row above it. With spanCount 3, position 2 gives (2+1)%3 == 0, so it is
            // the last column and gets all four sides. Position 4 gives 5%3 == 2, so it gets only
            // left and bottom.
            if (position < spanCount) {
                //是否第一行
                if ((position + 1) % spanCount == 0) {
                    //是否最后一列
                    outRect.set(dividerWidth, dividerWidth, dividerWidth, dividerWidth);
                } else {
                    outRect.set(dividerWidth, dividerWidth, 0, dividerWidth);
                }
            } else {
                //非第一行
                if ((position + 1) % spanCount == 0) {
                    //是否最后一列
                    outRect.set(dividerWidth, 0, dividerWidth, dividerWidth);
                } else {
                    outRect.set(dividerWidth, 0, 0, dividerWidth);
                }
            }
        } else {
            // In drawn mode the insets equal the drawable's intrinsic size, so the four strips
            // painted in drawDividers fall inside the space reserved here.
            outRect.set(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // These bounds include the offsets from getItemOffsets, so each strip below lies along
            // an outer edge of the decorated area rather than over the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);

            //左边的分割线
            drawable.setBounds(bounds.left, bounds.top, bounds.left + drawable.getIntrinsicWidth(), bounds.bottom);
            drawable.draw(canvas);

            //右边的分割线
            drawable.setBounds(bounds.right - drawable.getIntrinsicWidth(), bounds.top, bounds.right, bounds.bottom);
            drawable.draw(canvas);

            //上边的分割线
            drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);

            //下边的分割线
            drawable.setBounds(bounds.left, bounds.bottom - drawable.getIntrinsicHeight(), bounds.right, bounds.bottom);
            drawable.draw(canvas);

        }

        canvas.restore();
    }

    /**
     * Returns the layout manager's column count, or -1 when it is neither grid type.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

}
