/*
 * Builds two rounded, bordered shapes that differ only in fill, and lets StateListDrawable pick
 * one by the view's state. Sizes are given in dp and scaled by the screen density.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background of a dialog's cancel button: light grey with a border, darker while pressed.
 */
public class NegativeButtonBackground extends StateListDrawable {

    public NegativeButtonBackground(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        addState(new int[]{android.R.attr.state_pressed}, shape(Color.parseColor("#DDDDDD"), density));
        // The empty state set matches every state and the first match wins, so it must be added
        // after the pressed state, or the pressed shape would never show.
        addState(new int[0], shape(Color.parseColor("#F5F5F5"), density));
    }

    private static GradientDrawable shape(int color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(4 * density);
        // The border is at least 1 px; at density 2.75 the cast gives 2 px.
        drawable.setStroke((int) Math.max(1, density), Color.parseColor("#CCCCCC"));
        return drawable;
    }
}
