/*
 * Data-binding conversions and adapters for drawables. An int becomes a ColorDrawable and a File
 * becomes its path. Two adapters tint an ImageView's drawable, or a TextView's four compound
 * drawables, with a MULTIPLY color filter, and fall back to app_color_principal when the color is
 * 0.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrirel.app.R;

import java.io.File;

public class DrawableBindingAdapters {

    /**
     * 获取颜色
     */
    @BindingConversion
    public static ColorDrawable createColorDrawable(int color) {
        // Used wherever a layout expression yields an int for a Drawable attribute; the int is
        // taken as an ARGB color, not a resource id.
        return new ColorDrawable(color);
    }

    /**
     * 获取文件原始路径
     */
    @BindingConversion
    public static String getFilePath(File file) {
        // A null file gives an empty string rather than null.
        return file == null ? "" : file.getPath();
    }


    /**
     * 为ImageView的drawable设置过滤色
     *
     * @param imageView     需要设置过滤色的目标控件
     * @param drawable      需要设置的Drawable
     * @param colorFilterId 需要设置的颜色(为0时使用app_color_principal)
     */
    @BindingAdapter(value = {"drawable", "colorFilter"}, requireAll = true)
    public static void bindImageColorFilter(ImageView imageView, Drawable drawable, int colorFilterId) {
        // Both attributes must be bound. colorFilterId is a color value passed straight to
        // setColorFilter. 0, which is fully transparent black, is treated as unset and replaced by
        // app_color_principal. MULTIPLY multiplies each pixel by that color.
        int colorFilter = colorFilterId;
        if (colorFilterId == 0) {
            colorFilter = ContextCompat.getColor(imageView.getContext(), R.color.app_color_principal);
        }
        if (drawable != null) {
            drawable.setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY);
        }
        imageView.setImageDrawable(drawable);
    }


    /**
     * 改变所有在TextView上的drawable
     * 目标TextView
     *
     * @param colorId 需要设置的颜色(为0时使用app_color_principal)
     */
    @BindingAdapter(value = {"drawableLeft", "drawableTop", "drawableRight", "drawableBottom", "colorFilter"}, requireAll = false)
    public static void bindCompoundDrawablesColorFilter(TextView textView, Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom, int colorId) {
        {
            // Same 0 fallback as above. Null sides are skipped and stay empty in the final call,
            // which sizes each drawable by its intrinsic bounds.
            if (colorId == 0) {
                colorId = ContextCompat.getColor(textView.getContext(), R.color.app_color_principal);
            }
            if (drawableLeft != null)
                drawableLeft.setColorFilter(colorId, PorterDuff.Mode.MULTIPLY);
            if (drawableTop != null)
                drawableTop.setColorFilter(colorId, PorterDuff.Mode.MULTIPLY);
            if (drawableRight != null)
                drawableRight.setColorFilter(colorId, PorterDuff.Mode.MULTIPLY);
            if (drawableBottom != null)
                drawableBottom.setColorFilter(colorId, PorterDuff.Mode.MULTIPLY);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
    }
}
