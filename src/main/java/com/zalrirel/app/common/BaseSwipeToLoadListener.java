/*
 * Adapts SwipeToLoadLayout's two callbacks to refresh and loadMore, which subclasses implement
 * along with bindLayout.
 */
package com.zalrirel.app.common;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * What a list screen does when its SwipeToLoadLayout is pulled down (refresh) or up (load more).
 * The binding adapter hands the layout over through bindLayout before it sets this as both of the
 * layout's listeners.
 */
public abstract class BaseSwipeToLoadListener implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Receives the layout this listener serves, so the list can stop its refresh or load-more.
     */
    public abstract void bindLayout(SwipeToLoadLayout layout);

    public abstract void refresh();

    public abstract void loadMore();

    @Override
    public void onRefresh() {
        // Pulling down maps to refresh and pulling up, in onLoadMore, to loadMore; both callbacks
        // only delegate and add nothing.
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }
}
