/*
 * Draws an on/off switch from the opened flag and routes taps through performClick. With a
 * listener, a tap only reports the wish to toggle, and the listener must call setOpened to change
 * and redraw the switch; without one, the switch flips itself. The size defaults to 48 x 28 dp,
 * and all drawing scales with the view's height.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap asks the
 * OnStateChangedListener to turn it on or off, and the listener sets the state with setOpened;
 * with no listener the tap sets the state itself.
 */
public class SwitchButton extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButton switchButton);

        void toggleToOff(SwitchButton switchButton);
    }

    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this a tap would never reach performClick.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // Redraws so the track colour and the thumb position follow the new state.
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // Runs after the state handling, so any OnClickListener sees the state that the listener
        // or the flip left; it returns whether such a listener ran.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 x 28 dp unless the layout sets a size.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height makes the track ends semicircles: at 56 px high the radius is 28, the
        // inset 4 and the thumb radius 24, centred 28 px from one end.
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb sits at the right end when on and at the left end when off.
        float inset = height / 14;
        float cx = opened ? getWidth() - radius : radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
