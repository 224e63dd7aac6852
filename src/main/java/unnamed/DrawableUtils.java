/*
 * Gives a resource drawable a single tint colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Tinting drawables.
 */
public class DrawableUtils {

    /**
     * The drawable of resId in one colour. Unless shared is true it is tinted on its own copy, so
     * other users of the same resource keep its colours.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int resId, int color, boolean shared) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (!shared) {
            // mutate() gives this drawable its own state, so the tint does not leak into other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
        }
        // Wrapping lets DrawableCompat.setTint work on platform versions whose drawables have no
        // tint support of their own.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
