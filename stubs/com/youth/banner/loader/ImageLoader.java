package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Banner library (not served): puts one slide's image (a path, URL or resource
 * as the caller gave it) into the slide's view.
 */
public interface ImageLoader {
    /**
     * The library's ImageLoader is an abstract class, not an interface.
     */
    void displayImage(Context context, Object path, ImageView imageView);
}
