/*
 * Builds a fixed-height title bar in code, with a square back image on the left and a centred
 * title that takes the rest of the width. The bar height, converted from 48 dp, also sets the back
 * button's size and the title's right margin, so the three always stay equal.
 */
package com.garlevel.mobilebank.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.mobilebank.R;

/**
 * Title bar above a bank page: a back button (id mb_iv_title_back, whose click the screen sets)
 * and the bank's name.
 */
public class BankTitleView extends LinearLayout {

    public BankTitleView(Context context, String title) {
        super(context);
        // Pixel height of the bar. At a display density of 2.0 this is 96 px, and the same value
        // makes the back button square.
        int height = dp(48);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.mb_title_bg));

        ImageView back = new ImageView(context);
        back.setId(R.id.mb_iv_title_back);
        back.setImageResource(R.drawable.bank_title_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        addView(back, new LayoutParams(height, height));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(context.getResources().getColor(R.color.mb_title_text));
        // The size is in sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        // The right margin matches the back button, so the name sits in the middle of the bar.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        titleParams.rightMargin = height;
        addView(titleView, titleParams);
    }

    /**
     * Converts dp to pixels with the display metrics and truncates the result, so 48 dp at density
     * 1.5 gives 72.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
