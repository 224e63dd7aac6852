package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the wheel view of the picker library (not served): the scroll state of a wheel of
 * items, with the fling, smooth scroll and selection steps that the wheel's timer tasks and
 * message handler call. Its handler takes the tasks' message codes: 1000 redraws, 2000 snaps after
 * a fling, 3000 ends a scroll.
 */
public class WheelView extends View {

    /** What moved the wheel. */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_FLING_END = 2000;
    private static final int MSG_SCROLL_END = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING_END:
                    smoothScroll(ACTION.FLING);
                    break;
                case MSG_SCROLL_END:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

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
        final int distance = rest > itemHeight / 2 ? (int) (itemHeight - rest) : -rest;
        future = executor.scheduleWithFixedDelay(new Runnable() {
            private int remaining = distance;

            @Override
            public void run() {
                if (Math.abs(remaining) <= 1) {
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_SCROLL_END);
                    return;
                }
                int step = (int) (remaining * 0.1f);
                if (step == 0) {
                    step = remaining < 0 ? -1 : 1;
                }
                totalScrollY += step;
                remaining -= step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Flings the wheel with the given vertical speed (px/s), slowing down, within its ends. */
    public void scrollBy(final float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new Runnable() {
            private float velocity = Math.max(-2000f, Math.min(2000f, velocityY));

            @Override
            public void run() {
                if (Math.abs(velocity) <= 20f) {
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_FLING_END);
                    return;
                }
                totalScrollY -= (int) (velocity / 100f);
                if (!loop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (itemsCount - 1 - initPosition) * itemHeight;
                    if (totalScrollY <= top) {
                        totalScrollY = (int) top;
                        velocity = 0f;
                    } else if (totalScrollY >= bottom) {
                        totalScrollY = (int) bottom;
                        velocity = 0f;
                    }
                }
                velocity += velocity < 0 ? 20f : -20f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Takes the item under the middle of the wheel as the selected one. */
    public void onItemSelected() {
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
