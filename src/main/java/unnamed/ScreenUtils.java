/*
 * Static helpers that read the resources' display metrics to convert units and measure the screen,
 * plus the window's visible frame to get the status bar height.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions.
 */
public class ScreenUtils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        // At density 3.0, 16 dp gives 48 px; Math.round rounds halves up, so 0.5 dp at density 1.0
        // gives 1.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A text size read in pixels (TypedArray.getDimension) as the scaled pixels that
     * TextView.setTextSize takes.
     */
    public static float toPixels(Context context, float px) {
        // Dividing undoes the font scale: 42 px with scaledDensity 3.0 gives 14, which setTextSize
        // scales back to 42 px.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The height of the status bar in pixels: what the window leaves above its content, or the
     * system's status_bar_height when the window is not laid out yet.
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // top stays 0 before the window is laid out or while the status bar is hidden, so the
        // resource value is used then.
        if (frame.top > 0) {
            return frame.top;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and the height is then reported as
        // 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
