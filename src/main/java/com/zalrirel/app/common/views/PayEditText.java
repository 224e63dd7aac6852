/*
 * Holds the entered digits in a StringBuilder and mirrors them into six fixed boxes. appendKey and
 * deleteLast are the only methods that change the text. Each change calls refresh, which writes
 * one character into each filled box and clears the rest, so the boxes always match getText.
 */
package com.zalrirel.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of boxes, one per digit, filled from the app's number pad rather than the system
 * keyboard: keys are appended at the end and removed from the end; at most six are kept.
 */
public class PayEditText extends LinearLayout {

    private static final int MAX_LENGTH = 6;

    private final StringBuilder text = new StringBuilder();
    /**
     * Created once in the constructor; there are always exactly MAX_LENGTH of them.
     */
    private final TextView[] boxes = new TextView[MAX_LENGTH];

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            addView(boxes[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Adds the key's text at the end; ignored once all boxes are full.
     */
    public void appendKey(String key) {
        // The whole key length is checked, so a two-character key with five characters already
        // entered is dropped whole rather than cut to one character.
        if (key == null || text.length() + key.length() > MAX_LENGTH) {
            return;
        }
        text.append(key);
        refresh();
    }

    /**
     * Removes the last character, if any.
     */
    public void deleteLast() {
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            refresh();
        }
    }

    public String getText() {
        return text.toString();
    }

    private void refresh() {
        for (int i = 0; i < MAX_LENGTH; i++) {
            // E.g. with the text "123", boxes 0 to 2 show 1, 2 and 3, and boxes 3 to 5 are empty.
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
    }
}
