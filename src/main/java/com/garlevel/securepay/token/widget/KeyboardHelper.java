/*
 * Wraps one android CountDownTimer plus a finished flag, which start, the timer's onFinish and
 * cancel keep in step. The callback gets at most one onFinish per run, whether the countdown runs
 * out or is cancelled.
 */
package com.garlevel.securepay.token.widget;

import android.os.CountDownTimer;

/**
 * The 60 second countdown that locks the SMS code button after a code was asked for. Ticks go to
 * the callback once a second.
 */
public class KeyboardHelper {
    private static final long DURATION = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    private CountdownCallback callback;
    private CountDownTimer timer;
    /**
     * True while idle, so isFinished is true before the first start.
     */
    private boolean finished = true;

    public void setCallback(CountdownCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts the countdown from the full duration, dropping a running one.
     */
    public void start() {
        if (timer != null) {
            // Cancelling the old timer here reports no onFinish, so a restart during a running
            // countdown gives no unlock in between.
            timer.cancel();
        }
        finished = false;
        timer = new CountDownTimer(DURATION, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                finished = true;
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and reports its end, so the button is unlocked.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Dropping the reference means a later cancel skips the timer step.
            timer = null;
        }
        // The flag prevents a second onFinish when the timer has already run out or cancel is
        // called twice.
        if (!finished) {
            finished = true;
            if (callback != null) {
                callback.onFinish();
            }
        }
    }

    /**
     * True when no countdown runs.
     */
    public boolean isFinished() {
        return finished;
    }
}
