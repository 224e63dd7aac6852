/*
 * KeyboardHelper calls onTick about once a second and onFinish once, when the countdown runs out
 * or is cancelled.
 */
package com.garlevel.securepay.token.widget;

/**
 * Receives the ticks of the SMS code countdown and its end.
 */
public interface CountdownCallback {

    /**
     * @param millisUntilFinished time left in milliseconds
     */
    void onTick(long millisUntilFinished);

    void onFinish();
}
