/*
 * Builds a horizontal row in code from three child views: a label, a value text and an arrow
 * image. The constructor adds them in that order, then fills them from the leftText, rightText and
 * arrowRight XML attributes. The setters change the same views later.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a label at the left, a value at the right and an optional arrow image after the
 * value. XML: leftText, rightText, arrowRight.
 */
public class LeftRightLayout extends LinearLayout {

    private final TextView leftText;
    private final TextView rightText;
    private final ImageView arrowRight;

    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The value takes the rest of the row and keeps to its right end.
        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.GRAY);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // A width of 0 with weight 1 gives the value all the space the label and arrow leave, so
        // the row fills its width whatever the text lengths.
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        arrowRight = new ImageView(context);
        // The arrow's 8 dp left padding separates it from the value; while the arrow is GONE it
        // takes no space, padding included.
        arrowRight.setPadding((int) (8 * density), 0, 0, 0);
        arrowRight.setVisibility(GONE);
        addView(arrowRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // An attribute missing from XML gives null text, shown as empty, and resource id 0, which
        // hides the arrow.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftRightLayout);
        leftText.setText(a.getString(R.styleable.LeftRightLayout_leftText));
        rightText.setText(a.getString(R.styleable.LeftRightLayout_rightText));
        setArrowRightRes(a.getResourceId(R.styleable.LeftRightLayout_arrowRight, 0));
        // recycle hands the TypedArray back for reuse, so it must not be read after this.
        a.recycle();
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public String getRightText() {
        // Returns an empty string rather than null when no value was set.
        return rightText.getText().toString();
    }

    /**
     * Shows the arrow image; 0 clears and hides it.
     */
    public void setArrowRightRes(int resId) {
        arrowRight.setImageResource(resId);
        arrowRight.setVisibility(resId == 0 ? GONE : VISIBLE);
    }
}
