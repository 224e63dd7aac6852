package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share (not served): an image to share, from a drawable resource.
 */
public class UMImage {
    private final int resId;

    /**
     * The context goes unused here.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
