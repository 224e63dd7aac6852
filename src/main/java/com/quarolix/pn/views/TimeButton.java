/*
 * A Button whose click starts a 60 s CountDownTimer before the caller's listener runs; while
 * counting, it stays disabled and shows the remaining seconds. Calls to setEnabled during the
 * countdown are only recorded in wantEnabled. reset applies them, and the timer's onFinish also
 * calls reset, so the saved text, the enabled state and the ResetCallback are all restored along
 * one path.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * The "send code" button of the SMS forms. A click starts a 60 second countdown, shown on the
 * button, during which it stays disabled; then, or on reset (for instance when the request
 * failed), the button shows its own text again and the ResetCallback runs.
 */
public class TimeButton extends Button {

    private static final long COUNTDOWN_MILLIS = 60 * 1000;

    private CharSequence normalText;
    private CountDownTimer timer;
    private boolean counting;
    /**
     * The enabled state asked for from outside; it applies again when a countdown ends.
     */
    private boolean wantEnabled;
    private ResetCallback resetCallback;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the enabled state that the super constructor left, from XML or the default.
        wantEnabled = isEnabled();
    }

    /**
     * The listener runs right after the countdown has started.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the listener so the listener may call reset at once,
                // for instance when it cannot send; a click while counting is ignored.
                if (!counting) {
                    startCountdown();
                    listener.onClick(v);
                }
            }
        });
    }

    public void setResetCallback(ResetCallback resetCallback) {
        this.resetCallback = resetCallback;
    }

    /**
     * Stops the countdown and makes the button usable again.
     */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The saved text is put back only when a countdown had replaced it; reset with no
        // countdown still applies wantEnabled and runs the callback.
        if (counting) {
            counting = false;
            setText(normalText);
        }
        super.setEnabled(wantEnabled);
        if (resetCallback != null) {
            resetCallback.onReset();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        wantEnabled = enabled;
        // While counting, the button stays disabled; the requested state waits for reset.
        if (!counting) {
            super.setEnabled(enabled);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void startCountdown() {
        normalText = getText();
        counting = true;
        super.setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0: 59,001 ms left gives 60, and 1 ms gives 1.
                long seconds = (millisUntilFinished + 999) / 1000;
                setText(getContext().getString(R.string.core_time_button_countdown, seconds));
            }

            @Override
            public void onFinish() {
                // Cleared first so that reset does not cancel the timer that is finishing.
                timer = null;
                reset();
            }
        };
        timer.start();
    }

    public interface ResetCallback {
        void onReset();
    }
}
