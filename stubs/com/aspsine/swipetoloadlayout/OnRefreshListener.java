package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served): told when a refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh();
}
