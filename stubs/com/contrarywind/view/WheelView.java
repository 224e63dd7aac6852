package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.FlingTask;
import unnamed.SmoothScrollTask;
import unnamed.WheelHandler;

/**
 * Stand-in for the wheel view of the picker library (not served): the scroll state of a wheel of
 * items. Its fling and smooth scroll run the library's own FlingTask and SmoothScrollTask (in
 * unnamed), whose messages its WheelHandler takes: 1000 redraws, 2000 snaps after a fling, 3000
 * ends a scroll.
 */
public class WheelView extends View {

    /** What moved the wheel. */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private final Handler handler = new WheelHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private boolean loop;
    private float itemHeight;
    private int initPosition;
    private int itemsCount;
    private int totalScrollY;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One row of 40dp.
        itemHeight = 40f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops a running fling or smooth scroll. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Moves the wheel onto the nearest whole item. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        if (itemHeight <= 0) {
            onItemSelected();
            return;
        }
        int rest = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        int offset = rest > itemHeight / 2 ? (int) (itemHeight - rest) : -rest;
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Flings the wheel with the given vertical speed (px/s), slowing down, within its ends. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Takes the item under the middle of the wheel as the selected one. */
    public void onItemSelected() {
        // Nothing in this stub sets itemsCount, so this branch always runs and the selection is 0.
        // No listener is told either, whereas the library's wheel reports the selection to its
        // listener.
        if (itemsCount <= 0 || itemHeight <= 0) {
            selectedItem = 0;
        } else {
            int index = initPosition + Math.round(totalScrollY / itemHeight);
            if (loop) {
                index = ((index % itemsCount) + itemsCount) % itemsCount;
            } else {
                index = Math.max(0, Math.min(itemsCount - 1, index));
            }
            selectedItem = index;
        }
        invalidate();
    }

    public boolean isLoop() {
        return loop;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }
}
