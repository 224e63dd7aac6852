/*
 * Builds a number pad in code: a vertical stack of horizontal rows, with a new row started every
 * third key and each key an equal-width text view. Each key's click listener captures its own
 * index and text, and forwards them to whichever listener is set when the click happens.
 */
package com.zalrirel.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's own number pad: the keys given to setKeyboardKeys, three to a row, each of which
 * reports its index and text to the listener when tapped.
 */
public class Keyboard extends LinearLayout {

    private static final int KEYS_PER_ROW = 3;

    private OnKeyboardClickListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Lays out one key per text, in the given order; a key's index is its position in keys.
     */
    public void setKeyboardKeys(String[] keys) {
        // Clears the previous keys so the method can be called again with a new set.
        removeAllViews();
        // Rows are 52 density-independent pixels high; at a density of 3.0 that is 156 pixels.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Starts rows at indexes 0, 3, 6 and 9; ten keys give four rows, and the last row
            // holds a single key that takes a third of the width.
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (52 * density)));
            }
            // Copied into finals so each listener keeps its own key rather than the loop's last
            // value.
            final int index = i;
            final String text = keys[i];
            TextView key = new TextView(getContext());
            key.setText(text);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after the
                    // keys are laid out.
                    if (listener != null) {
                        listener.onKeyClick(index, text);
                    }
                }
            });
            // A width of 0 with weight 1 shares the row equally among its keys.
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardClickListener {
        void onKeyClick(int index, String text);
    }
}
