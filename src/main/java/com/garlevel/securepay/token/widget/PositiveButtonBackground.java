/*
 * Two rounded fills chosen by StateListDrawable, with the darker one shown while pressed; unlike
 * the negative background it has no border. The corner radius is 4 dp, so 12 px at density 3.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background of a dialog's confirm button: blue, darker while pressed.
 */
public class PositiveButtonBackground extends StateListDrawable {

    public PositiveButtonBackground(Context context) {
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        addState(new int[]{android.R.attr.state_pressed}, shape(Color.parseColor("#0270B0"), radius));
        // Added after the pressed state, because the empty state set matches every state and the
        // first match wins.
        addState(new int[0], shape(Color.parseColor("#028AD7"), radius));
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
