/*
 * Shrinks the activity's content view while the soft keyboard covers a large part of the screen.
 * attach adds a global layout listener to the first child of android.R.id.content. After each
 * layout pass, adjustLayout compares the visible height with the real screen height and sets the
 * child's layout height to match. The content view, its layout params and lastVisibleHeight are
 * kept between passes, so work happens only when the visible height changes. detach removes the
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * @desc 解决android全屏样式下键盘弹出被遮挡的问题
 * @example 使用如下：
 * @Override
 * protected void onCreate(Bundle savedInstanceState) {
 * SoftKeyboardResizer.attach(this);
 * }
 */
public class SoftKeyboardResizer implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity activity;

    private View contentView;
    /**
     * Starts at 0, so the first layout pass always adjusts the height.
     */
    private int lastVisibleHeight = 0;
    private FrameLayout.LayoutParams contentParams;

    // keyboard height less than 0.07*screen height is not considered
    private static final double KEYBOARD_RATIO = 0.07;


    public static SoftKeyboardResizer attach(Activity activity) {
        return new SoftKeyboardResizer(activity);
    }

    private SoftKeyboardResizer(Activity activity) {
        this.activity = activity;

        // setContentView must already have run; otherwise getChildAt(0) returns null and the next
        // line throws.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    @SuppressLint("NewApi")
    public void detach() {
        if(contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The listener is removed first, so onGlobalLayout never passes the cleared activity
            // to adjustLayout.
            activity = null;
        }
    }

    private void adjustLayout(Activity activity) {
        int visibleHeight = getVisibleHeight(activity);

        if (visibleHeight != lastVisibleHeight) {

            int screenHeight = getScreenHeight(activity);

            int diff = screenHeight - visibleHeight;

            // A gap of up to 7% of the screen is treated as system area, not keyboard. On a 2000
            // px screen with 1900 visible, the gap of 100 is at most 140, so screenHeight becomes
            // 1900, the keyboard height is 0, and the height stays 1900.
            if (diff > 0 && diff <= screenHeight * KEYBOARD_RATIO) {
                screenHeight = screenHeight - diff;
            }

            int keyboardHeight = screenHeight - visibleHeight;
            // Integer division. On a 2000 px screen with 1200 visible, the keyboard is 800, which
            // is more than 500, so the content height becomes 1200.
            if (keyboardHeight > (screenHeight / 4)) {
                contentParams.height = screenHeight - keyboardHeight;
            }
            else {
                contentParams.height = screenHeight;
            }

            contentView.requestLayout();

            lastVisibleHeight = visibleHeight;
        }
    }

    private int getScreenHeight(Context context) {

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        int heightPixels = 0;
        try {
            // Display.getRealMetrics is called through reflection. If the call fails, this returns
            // 0; adjustLayout then takes a negative keyboard height and sets the content height to
            // 0.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            heightPixels = dm.heightPixels;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return heightPixels;
    }

    private int getVisibleHeight(Activity activity) {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The visible frame's height plus the status bar height from ScreenUtils; adjustLayout
        // compares this with the real screen height.
        return rect.bottom  - rect.top + ScreenUtils.getStatusBarHeight(activity);
    }

    @Override
    public void onGlobalLayout() {
        adjustLayout(activity);
    }
}
