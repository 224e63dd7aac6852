package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the data-binding runtime (not served): a view's android:background.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // This always calls setBackground, while the library calls setBackgroundDrawable below API
        // 16.
        view.setBackground(drawable);
    }
}
