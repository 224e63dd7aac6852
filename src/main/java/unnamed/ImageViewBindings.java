/*
 * Lets layout expressions set ImageView sources from a String, Uri or Drawable, and maps the tint
 * attributes to the ImageView setters named in the annotation. The binding library chooses the src
 * overload by the expression's type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

@android.databinding.BindingMethods(value = {
        @android.databinding.BindingMethod(type = ImageView.class, attribute = "android:tint", method = "setImageTintList"),
        @android.databinding.BindingMethod(type = ImageView.class, attribute = "android:tintMode", method = "setImageTintMode")
})
public class ImageViewBindings {
    @android.databinding.BindingAdapter(value = "android:src")
    public static void setImageSrc(ImageView view, String url) {
        // A null string clears the image instead of being passed to Uri.parse.
        if (url == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    @android.databinding.BindingAdapter(value = "android:src")
    public static void setImageSrc(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }

    @android.databinding.BindingAdapter(value = "android:src")
    public static void setImageSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
