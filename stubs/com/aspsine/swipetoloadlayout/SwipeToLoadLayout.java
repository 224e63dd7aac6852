package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the SwipeToLoadLayout library (not served): a layout holding a refresh header, the
 * content (target) view and a load-more footer. Pulling the content down past the header's height
 * starts a refresh, pulling it up past the footer's height loads more; setRefreshing and
 * setLoadingMore do the same from code. While refreshing the header shows above the content,
 * while loading more the footer shows below it.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final String ID_HEADER = "swipe_refresh_header";
    private static final String ID_TARGET = "swipe_target";
    private static final String ID_FOOTER = "swipe_load_more_footer";

    private View headerView;
    private View targetView;
    private View footerView;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private int swipeStyle;

    /** Content offset in px while dragged: positive pulled down, negative pulled up. */
    private int offset;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The library reads its own XML attributes here, such as swipe style, enabled flags and
        // offsets; this stub passes attrs only to ViewGroup and ignores the rest.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The library throws IllegalStateException when there are more than three children; this
        // stub accepts any number and lays the extras out to fill the layout.
        View header = findChild(ID_HEADER);
        View target = findChild(ID_TARGET);
        View footer = findChild(ID_FOOTER);
        if (header != null) {
            headerView = header;
        }
        if (footer != null) {
            footerView = footer;
        }
        targetView = target;
        if (targetView == null) {
            // Without a swipe_target id the first other child is the content.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    targetView = child;
                    break;
                }
            }
        }
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setRefreshHeaderView(View view) {
        // The library accepts only a header that implements its SwipeRefreshTrigger interface and
        // logs an error otherwise; this stub takes any view.
        if (view == null || view == headerView) {
            return;
        }
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view.getParent() != this) {
            addView(view);
        }
    }

    public void setLoadMoreFooterView(View view) {
        if (view == null || view == footerView) {
            return;
        }
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        if (view.getParent() != this) {
            addView(view);
        }
    }

    /** 0 classic, 1 above, 2 below, 3 scale: kept, the header always moves with the content. */
    public void setSwipeStyle(int style) {
        this.swipeStyle = style;
        requestLayout();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled && loadingMore) {
            setLoadingMore(false);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * true shows the header and tells the refresh listener (once, while not already busy); false
     * hides it again.
     */
    public void setRefreshing(boolean refreshing) {
        // The library scrolls the header into place with an animation and calls onRefresh when
        // that scroll ends; this stub moves the content at once and calls the listener straight
        // away.
        if (refreshing) {
            if (this.refreshing || loadingMore) {
                return;
            }
            this.refreshing = true;
            offset = 0;
            requestLayout();
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (this.refreshing) {
            this.refreshing = false;
            requestLayout();
        }
    }

    /**
     * true (with load more enabled) shows the footer and tells the load-more listener; false hides
     * it again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || this.loadingMore || refreshing) {
                return;
            }
            this.loadingMore = true;
            offset = 0;
            requestLayout();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else if (this.loadingMore) {
            this.loadingMore = false;
            requestLayout();
        }
    }

    private static int height(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /** Where the content sits: below the header while refreshing, above the footer while loading. */
    private int contentOffset() {
        if (refreshing) {
            return height(headerView);
        }
        if (loadingMore) {
            return -height(footerView);
        }
        return offset;
    }

    private void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first pointer is followed here, while the library also tracks secondary
        // pointers going down and up.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loadingMore || targetView == null) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !targetView.canScrollVertically(-1) && refreshListener != null) {
                    dragging = true;
                } else if (dy < -touchSlop && loadMoreEnabled && !targetView.canScrollVertically(1)
                        && loadMoreListener != null) {
                    dragging = true;
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Half the finger's travel, like a rubber band.
                    float dy = (ev.getY() - lastY) / 2f;
                    lastY = ev.getY();
                    int next = (int) (offset + dy);
                    if (next > 0 && refreshListener == null) {
                        next = 0;
                    }
                    if (next < 0 && (!loadMoreEnabled || loadMoreListener == null)) {
                        next = 0;
                    }
                    setOffset(next);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int pulled = offset;
                    // The content jumps back at once, where the library scrolls it back with an
                    // animation.
                    setOffset(0);
                    if (pulled > 0 && pulled >= Math.max(height(headerView), touchSlop)) {
                        setRefreshing(true);
                    } else if (pulled < 0 && -pulled >= Math.max(height(footerView), touchSlop)) {
                        setLoadingMore(true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == targetView) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int offset = contentOffset();
        if (targetView != null) {
            targetView.layout(left, top + offset, right, bottom + offset);
        }
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            headerView.layout(left, top + offset - h, right, top + offset);
        }
        if (footerView != null) {
            int h = footerView.getMeasuredHeight();
            footerView.layout(left, bottom + offset, right, bottom + offset + h);
        }
        // Any other child fills the layout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != targetView && child != headerView && child != footerView) {
                child.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
