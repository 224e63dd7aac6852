package com.youth.banner.listener;

/**
 * Stand-in for the Banner library (not served): told which slide was tapped, counted from 1.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
