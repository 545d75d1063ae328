/*
 * RecyclerView in which pulling down at the top reveals a refresh header and settling near the end
 * triggers load-more, both reported through one OnRefreshLoadListener. setAdapter wraps the
 * caller's adapter in a HeaderFooterAdapter together with the refresh header and any added header
 * views. The flags refreshing, loadingData and noMore gate both triggers. The caller must end each
 * cycle with refreshComplete, loadMoreComplete or setNoMore, otherwise the blocked trigger never
 * fires again; refreshing blocks both.
 */
package com.ralrania.wodui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.HeaderAwareSpanSizeLookup;
import unnamed.HeaderDataObserver;
import unnamed.HeaderFooterAdapter;
import unnamed.OnRefreshLoadListener;

/**
 * RecyclerView with pull-to-refresh (a header row that grows while pulled) and load-more (a
 * footer row). The refresh header is always row 0; header and footer are built in code.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Finger travel is halved: a 100 px pull grows the header by 50 px.
     */
    private static final float DRAG_RATE = 2f;

    private final TextView refreshHeader;
    private final LinearLayout footView;
    private final TextView footText;
    private final ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Header height past which a release starts a refresh, and the height held while refreshing;
     * 50 dp comes to 150 px at density 3.
     */
    private final int refreshHeight;
    private HeaderFooterAdapter wrapAdapter;
    private OnRefreshLoadListener loadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private boolean footShow = true;
    private String noMoreHint = "没有更多了";
    /**
     * Load-more fires when the last visible row index reaches the item count minus this value, so
     * 1 means the final row must be visible.
     */
    private int limitNumberToCallLoadMore = 1;
    /**
     * 0 means no cap; a positive value makes onMeasure use an AT_MOST height of this size.
     */
    private int maxHeight;
    /**
     * -1 marks that no drag is in progress; UP and CANCEL set it back.
     */
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        int padding = refreshHeight / 5;

        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        // Starts at zero height, so the header stays hidden until a pull grows it.
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        footText = new TextView(context);
        footText.setGravity(Gravity.CENTER);
        footText.setPadding(0, padding, 0, padding);
        // The footer text stays hidden until updateFooter has loading or no-more text to show.
        footText.setVisibility(View.GONE);
        footView = new LinearLayout(context);
        footView.addView(footText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static HeaderFooterAdapter getWrapAdapter(XRecyclerView view) {
        return view.wrapAdapter;
    }

    // No screen gives this list an empty view; the screens swap their own.
    public static View getEmptyView(XRecyclerView view) {
        return null;
    }

    public static boolean isLoadingMoreEnabled(XRecyclerView view) {
        return view.loadingMoreEnabled;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A new wrapper is built on each call and is given the live headerViews list;
        // addHeaderView appends to that same list and then notifies the wrapper.
        wrapAdapter = new HeaderFooterAdapter(this, adapter, refreshHeader, headerViews);
        super.setAdapter(wrapAdapter);
        // The observer is registered on the caller's adapter, not the wrapper, so the caller's
        // change notifications reach HeaderDataObserver.
        adapter.registerAdapterDataObserver(new HeaderDataObserver(this, null));
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layout;
            // Replaces any span size lookup that was set on the manager beforehand.
            gridManager.setSpanSizeLookup(new HeaderAwareSpanSizeLookup(this, gridManager));
        }
    }

    public void setLoadingListener(OnRefreshLoadListener listener) {
        this.loadingListener = listener;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            // Before setAdapter the view is only stored; the wrapper built later receives it
            // through the shared list.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public View getFootView() {
        return footView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        this.limitNumberToCallLoadMore = limit;
    }

    public void setNoMoreHint(String hint) {
        this.noMoreHint = hint;
        updateFooter();
    }

    public void setFootShow(boolean show) {
        this.footShow = show;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        // Also ends a running load, so callers need not call loadMoreComplete as well; passing
        // false turns load-more back on.
        this.loadingData = false;
        this.noMore = noMore;
        updateFooter();
    }

    public void loadMoreComplete() {
        loadingData = false;
        updateFooter();
    }

    public void refreshComplete() {
        refreshing = false;
        // Collapses the header to zero height; because refreshing is already false, the text
        // resets to the pull hint.
        setRefreshHeight(0);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's spec is discarded, so an EXACTLY height from the layout is also
            // replaced by the cap.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void updateFooter() {
        // Loading text takes precedence over no-more text; with neither, the text is empty and the
        // footer hides, as it does for a null or empty noMoreHint.
        String text = loadingData ? "正在加载..." : noMore ? noMoreHint : "";
        footText.setText(text);
        footText.setVisibility(footShow && text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setRefreshHeight(int height) {
        // Upward drags can push the height below zero, so it is clamped to 0.
        height = Math.max(height, 0);
        // While refreshing the refreshing text always shows; otherwise the text is the release
        // hint above refreshHeight and the pull hint at or below it.
        refreshHeader.setText(refreshing ? "正在刷新..." : height > refreshHeight ? "释放立即刷新" : "下拉刷新");
        refreshHeader.getLayoutParams().height = height;
        refreshHeader.requestLayout();
    }

    // The refresh header is attached only while the list shows its top.
    private boolean isOnTop() {
        return refreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A row may take the down event, so the first move seen here starts the drag.
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (isOnTop() && pullRefreshEnabled && !refreshing) {
                    // Example: with the header at 40 px, a 30 px downward move gives 40 + 15 = 55
                    // px; an upward move shrinks it the same way.
                    setRefreshHeight((int) (refreshHeader.getLayoutParams().height + deltaY / DRAG_RATE));
                    if (refreshHeader.getLayoutParams().height > 0) {
                        // Returning false while the header is visible keeps the list from
                        // scrolling along with the pull; once the height is back to 0, moves
                        // scroll normally.
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (isOnTop() && pullRefreshEnabled && !refreshing) {
                    // Only a release beyond the threshold starts a refresh; the header then snaps
                    // to exactly refreshHeight until refreshComplete.
                    if (refreshHeader.getLayoutParams().height > refreshHeight) {
                        refreshing = true;
                        setRefreshHeight(refreshHeight);
                        if (loadingListener != null) {
                            loadingListener.onRefresh();
                        }
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        // DOWN, UP and moves that are not pulls still reach RecyclerView, so normal scrolling and
        // flinging keep working.
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only when scrolling stops, so a load starts once per settle rather than during a
        // fling.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingData || noMore || refreshing) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and is covered; any other layout manager
        // never triggers load-more.
        if (manager instanceof LinearLayoutManager) {
            int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            // The item count comes from the wrapping adapter and so includes headers and the
            // footer; with limit 1 and 20 rows in total, the load starts once row 19 is visible.
            if (manager.getChildCount() > 0 && lastVisible >= manager.getItemCount() - limitNumberToCallLoadMore) {
                // Set before the listener runs, so another settle cannot start a second load while
                // this one is open.
                loadingData = true;
                updateFooter();
                loadingListener.onLoadMore();
            }
        }
    }
}
