package android.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the data-binding runtime (not served): resource look-ups that generated bindings
 * make through the bound view's context.
 */
public class DynamicUtil {
    /**
     * Always calls Context methods; the library falls back to Resources below newer API levels.
     */
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }
}
