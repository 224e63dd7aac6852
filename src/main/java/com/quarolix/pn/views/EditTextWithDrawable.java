/*
 * Handles taps on an EditText's compound drawables by testing where the finger is lifted. On
 * ACTION_UP, onTouchEvent checks the sides in the order left, top, right, bottom. It calls the
 * first listener whose drawable is present and whose edge strip holds the point. Each strip runs
 * from the view edge across the padding and the drawable's width or height. Events that match no
 * strip go to the normal EditText handling.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * An EditText whose four compound drawables take taps: a tap on a drawable calls the listener of
 * that side.
 */
public class EditTextWithDrawable extends EditText {

    public interface LeftListener {
        void onLeftClick(View view);
    }

    public interface TopListener {
        void onTopClick(View view);
    }

    public interface RightListener {
        void onRightClick(View view);
    }

    public interface BottomListener {
        void onBottomClick(View view);
    }

    private LeftListener leftListener;
    private TopListener topListener;
    private RightListener rightListener;
    private BottomListener bottomListener;

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftListener(LeftListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setTopListener(TopListener topListener) {
        this.topListener = topListener;
    }

    public void setRightListener(RightListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is tested; down and move events always reach the EditText, so it still
        // sees the press that began the tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Order: left, top, right, bottom, as getCompoundDrawables returns them.
            Drawable[] drawables = getCompoundDrawables();
            float x = event.getX();
            float y = event.getY();
            // Example: a padding of 12 px and a 40 px wide drawable make x from 0 to 52 a left
            // tap. Strips can overlap at corners, and the side tested first wins.
            if (leftListener != null && drawables[0] != null
                    && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                leftListener.onLeftClick(this);
                // Returning true keeps this release from the EditText's own touch handling.
                return true;
            }
            if (topListener != null && drawables[1] != null
                    && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                topListener.onTopClick(this);
                return true;
            }
            // The right strip is measured from getWidth: a width of 300, padding of 12 and a 40 px
            // drawable give x >= 248.
            if (rightListener != null && drawables[2] != null
                    && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                rightListener.onRightClick(this);
                return true;
            }
            if (bottomListener != null && drawables[3] != null
                    && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                bottomListener.onBottomClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
