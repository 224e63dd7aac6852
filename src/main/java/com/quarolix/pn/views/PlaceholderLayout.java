/*
 * A vertical column of image, message, reload button and spinner that stands in for a content view
 * while it has nothing to show. setStatus is the one place that decides visibility. At status 0 it
 * shows the content view and hides this layout; otherwise it hides the content and shows only the
 * parts that status needs. Sizes, colours and the reload text come from the static Config when
 * each layout is built, while images and messages are read from it at every setStatus call.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a content view and shows, by status, the content (0) or a placeholder: empty (1),
 * error (2) and network error (3) with an image and a text, the latter two with a reload button
 * that calls the OnPlaceholderListener, or loading (4). Texts, images, sizes and colours come
 * from the shared Config; the empty text and image can be set per layout.
 */
public class PlaceholderLayout extends LinearLayout {

    public interface OnPlaceholderListener {
        void onRetry(View view);
    }

    /**
     * Settings shared by every PlaceholderLayout. Colours are resource ids, text sizes sp and the
     * reload button size dp.
     */
    public static class Config {
        private String errorText;
        private int errorImage;
        private String emptyText;
        private int emptyImage;
        private String networkText;
        private int networkImage;
        private String reloadText;
        /**
         * Defaults are 14 sp texts and a 150 x 40 dp reload button; colours and images stay 0
         * until set.
         */
        private int reloadTextSize = 14;
        private int reloadTextColor;
        private int reloadButtonWidth = 150;
        private int reloadButtonHeight = 40;
        private int textSize = 14;
        private int textColor;
        private int backgroundColor;

        public Config setErrorText(String errorText) {
            this.errorText = errorText;
            return this;
        }

        public Config setErrorImage(int errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        public Config setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public Config setEmptyImage(int emptyImage) {
            this.emptyImage = emptyImage;
            return this;
        }

        public Config setNetworkText(String networkText) {
            this.networkText = networkText;
            return this;
        }

        public Config setNetworkImage(int networkImage) {
            this.networkImage = networkImage;
            return this;
        }

        public Config setReloadText(String reloadText) {
            this.reloadText = reloadText;
            return this;
        }

        public Config setReloadTextSize(int reloadTextSize) {
            this.reloadTextSize = reloadTextSize;
            return this;
        }

        public Config setReloadTextColor(int reloadTextColor) {
            this.reloadTextColor = reloadTextColor;
            return this;
        }

        public Config setReloadButtonSize(int width, int height) {
            this.reloadButtonWidth = width;
            this.reloadButtonHeight = height;
            return this;
        }

        public Config setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
    }

    /**
     * One instance for the whole app: a change reaches layouts built afterwards and, for images
     * and messages, the next setStatus of any layout.
     */
    private static final Config CONFIG = new Config();

    private final ImageView image;
    private final TextView text;
    private final TextView reloadButton;
    private final ProgressBar progress;
    /**
     * Per-layout values for status 1: a null text or image 0 falls back to the Config's.
     */
    private String emptyText;
    private int emptyImage;
    /**
     * A value outside 0 to 4 shows this layout with every child hidden and the content hidden too.
     */
    private int status;
    private View contentView;
    private OnPlaceholderListener listener;

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.textSize);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        addView(text, textParams);

        reloadButton = new TextView(context);
        reloadButton.setGravity(Gravity.CENTER);
        reloadButton.setText(CONFIG.reloadText);
        reloadButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.reloadTextSize);
        reloadButton.setBackgroundResource(R.drawable.views_placeholder_reload);
        // The button passes this layout, not itself, to onRetry. The listener is read at click
        // time, so it can be set after construction.
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetry(PlaceholderLayout.this);
                }
            }
        });
        // Config sizes are in dp; the default 150 x 40 becomes 450 x 120 px at density 3.
        LayoutParams reloadParams = new LayoutParams((int) (CONFIG.reloadButtonWidth * density),
                (int) (CONFIG.reloadButtonHeight * density));
        reloadParams.topMargin = (int) (16 * density);
        addView(reloadButton, reloadParams);

        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Colours left at 0 in the Config keep the defaults.
        if (CONFIG.textColor != 0) {
            // Config colours are resource ids, resolved to colour values here with the current
            // theme.
            text.setTextColor(getResources().getColor(CONFIG.textColor, context.getTheme()));
        }
        if (CONFIG.reloadTextColor != 0) {
            reloadButton.setTextColor(getResources().getColor(CONFIG.reloadTextColor, context.getTheme()));
        }
        if (CONFIG.backgroundColor != 0) {
            setBackgroundColor(getResources().getColor(CONFIG.backgroundColor, context.getTheme()));
        }
        // Starts at status 0, so a new layout is gone until a placeholder is asked for.
        setStatus(0);
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyImage(int emptyImage) {
        this.emptyImage = emptyImage;
    }

    public void setPlaceholderListener(OnPlaceholderListener listener) {
        this.listener = listener;
    }

    /**
     * The view that status 0 shows and the other statuses hide.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        // Reapplying the current status brings the new content view in line, e.g. hidden if an
        // error is already showing; a replaced content view keeps the visibility it last got.
        setStatus(status);
    }

    public void setStatus(int status) {
        this.status = status;
        if (contentView != null) {
            // INVISIBLE rather than GONE keeps the content's space in its parent, so the
            // surrounding layout does not shift when a placeholder shows.
            contentView.setVisibility(status == 0 ? VISIBLE : INVISIBLE);
        }
        // At status 0 this whole layout is GONE, so the child settings below stay unseen until
        // another status.
        setVisibility(status == 0 ? GONE : VISIBLE);
        progress.setVisibility(status == 4 ? VISIBLE : GONE);
        reloadButton.setVisibility(status == 2 || status == 3 ? VISIBLE : GONE);
        int imageRes = 0;
        String message = null;
        switch (status) {
            case 1:
                // Per-layout values win one by one: a layout with its own empty text but image 0
                // shows its own text with the Config's empty image.
                imageRes = emptyImage != 0 ? emptyImage : CONFIG.emptyImage;
                message = emptyText != null ? emptyText : CONFIG.emptyText;
                break;
            case 2:
                imageRes = CONFIG.errorImage;
                message = CONFIG.errorText;
                break;
            case 3:
                imageRes = CONFIG.networkImage;
                message = CONFIG.networkText;
                break;
            default:
                break;
        }
        image.setImageResource(imageRes);
        // Statuses 0 and 4 leave image 0 and message null, so status 4 shows only the spinner. A
        // status whose Config image was never set hides the image instead of leaving a blank gap.
        image.setVisibility(imageRes == 0 ? GONE : VISIBLE);
        text.setText(message);
        // An empty but non-null message still keeps the text view visible.
        text.setVisibility(message == null ? GONE : VISIBLE);
    }
}
