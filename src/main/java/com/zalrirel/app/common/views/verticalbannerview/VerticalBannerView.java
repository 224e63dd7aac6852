/*
 * Reuses two child views in turn: currentView shows item position, while nextView waits hidden
 * with item position+1. A Runnable posted every GAP ms calls showNext, which slides both views up
 * together. When the animation ends, the two views swap roles, the one that went out of sight is
 * bound to the following item, and the next flip is posted. setupViews rebuilds both views from
 * the adapter when the adapter or its data changes, and start and stop control the cycle through
 * the started flag.
 */
package com.zalrirel.app.common.views.verticalbannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 垂直轮播视图：一次显示一个条目，每隔一段时间向上滚出当前条目、滚入下一个。
 * Its item views come from a BannerAdapter, which it watches for new data.
 */
public class VerticalBannerView extends FrameLayout implements BannerAdapter.DataObserver {

    /** Time an item stays in view, in milliseconds. */
    private static final int GAP = 4000;
    /** Time the move to the next item takes, in milliseconds. */
    private static final int ANIM_DURATION = 1000;

    private BannerAdapter adapter;
    private View currentView;
    private View nextView;
    /** Index of the item in currentView. */
    private int position;
    /**
     * Set by start and cleared by stop; flips run only while it is true.
     */
    private boolean started;
    /**
     * Kept so that stop and setupViews can cancel a flip that is under way.
     */
    private AnimatorSet animator;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the adapter's first item (and makes the view for the next one).
     */
    public void setAdapter(BannerAdapter adapter) {
        // Passing the same adapter again does nothing and does not rebuild the views.
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this);
        }
        setupViews();
    }

    @Override
    public void onDataChanged() {
        setupViews();
    }

    /**
     * Starts moving through the items, if there is more than one.
     */
    public void start() {
        // With zero or one item there is nothing to move to, so the cycle does not start.
        if (adapter == null || started || adapter.getCount() <= 1) {
            return;
        }
        started = true;
        // The first flip comes GAP ms after start, so the first item stays in view for the full
        // time.
        postDelayed(flip, GAP);
    }

    public void stop() {
        started = false;
        removeCallbacks(flip);
        if (animator != null) {
            animator.cancel();
        }
    }

    private void setupViews() {
        if (animator != null) {
            animator.cancel();
        }
        // Drops any queued flip, so the timer restarts from now when the cycle is running.
        removeCallbacks(flip);
        if (started) {
            postDelayed(flip, GAP);
        }
        removeAllViews();
        currentView = null;
        nextView = null;
        position = 0;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        currentView = adapter.createView(this);
        adapter.bindView(currentView, adapter.getItem(0));
        addView(currentView);
        if (adapter.getCount() > 1) {
            nextView = adapter.createView(this);
            adapter.bindView(nextView, adapter.getItem(1));
            // Stays invisible until showNext moves it below the view and reveals it.
            nextView.setVisibility(INVISIBLE);
            addView(nextView);
        }
    }

    private void showNext() {
        // A flip queued before stop, or before the data shrank to one item, ends here without
        // moving anything.
        if (!started || adapter == null || nextView == null || adapter.getCount() <= 1) {
            return;
        }
        float height = getHeight();
        final View out = currentView;
        final View in = nextView;
        // Placed one full height below, out of view, so it slides in from the bottom while the old
        // item slides out at the top.
        in.setTranslationY(height);
        in.setVisibility(VISIBLE);
        animator = new AnimatorSet();
        animator.playTogether(ObjectAnimator.ofFloat(out, "translationY", 0, -height),
                ObjectAnimator.ofFloat(in, "translationY", height, 0));
        animator.setDuration(ANIM_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips the swap when the animation was cancelled, or when setupViews has put new
                // views in place meanwhile, since out is then no longer the current view.
                if (cancelled || out != currentView) {
                    return;
                }
                // E.g. with three items and position 2, position becomes 0 and the view just
                // hidden is bound to item 1.
                position = (position + 1) % adapter.getCount();
                currentView = in;
                nextView = out;
                out.setVisibility(INVISIBLE);
                // Reset to 0 so the hidden view is back in place; the next flip then moves it in
                // from below.
                out.setTranslationY(0);
                adapter.bindView(out, adapter.getItem((position + 1) % adapter.getCount()));
                if (started) {
                    postDelayed(flip, GAP);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops flips while the view is off screen but keeps started, so onAttachedToWindow can
        // resume the cycle.
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(flip);
            postDelayed(flip, GAP);
        }
    }
}
