package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served): told when loading more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
