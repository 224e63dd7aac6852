/*
 * Loads banner images through Glide in one of two modes chosen by the public with field. When with
 * is zero, the image goes straight into the ImageView, with banner_1 shown while loading and on
 * error. When with is set, the drawable goes to a custom target that works out a height keeping
 * the image's aspect ratio at that width. The Banner from the constructor, if there is one, is
 * resized to with by height, and the drawable becomes the view's background. Callers set with
 * before images are displayed, and height is written as a side result.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrirel.app.MyApplication;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader implements ImageLoader {

    /**
     * Target width in pixels: zero selects plain loading, and any other value selects
     * aspect-scaled loading that resizes the banner.
     */
    public int with;
    public int height;
    /**
     * Stays null with the no-argument constructor, so the scaled path then only sets the
     * background.
     */
    Banner banner;

    public BannerImageLoader(Banner banner) {
        this.banner = banner;
    }

    public BannerImageLoader() {

    }

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        if (with != 0) {
            if (context != null) {
                // Loads through AppContext.getContext() instead of the passed context, yet a null
                // passed context still skips the load entirely.
                com.bumptech.glide.Glide.with(AppContext.getContext())
                        .load(path)
                        .apply(MyApplication.getDisplayOptions())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (with != 0) {
                                    // Scales the intrinsic height by with over the intrinsic
                                    // width: an 800x400 image at with 1080 gives 400 * 1.35 = 540.
                                    height = (int)(resource.getIntrinsicHeight() * ((double) with / resource.getIntrinsicWidth()));
                                    // setBackground needs API 16 (JELLY_BEAN), and the whole step
                                    // sits inside this check, so on older devices the ready image
                                    // is not shown.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        if (height > 0) {
                                            // The banner gets LinearLayout parameters of with by
                                            // height, only when the computed height is positive.
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(with, height);
                                            if (banner != null) {
                                                banner.setLayoutParams(layoutParams);
                                            }
                                        }

                                        imageView.setBackground(resource == null ? ContextCompat.getDrawable(
                                                AppContext.getContext(), com.zalrirel.app.R.mipmap.banner_1) : resource);
                                    }
                                }
                            }
                        });
            }
        } else {
            // With no width set, Glide sizes the image into the ImageView itself.
            com.bumptech.glide.Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().placeholder(com.zalrirel.app.R.mipmap.banner_1)
                            .error(com.zalrirel.app.R.mipmap.banner_1))
                    .into(imageView);
        }
    }
}
