/*
 * Countdown callback for the change-phone screen. While the timer runs, it keeps the submit button
 * disabled and labelled with the remaining seconds, then hands the button back to the screen's own
 * state check.
 */
package com.garlevel.securepay.token.activity;

import java.util.Locale;

import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.widget.CountdownCallback;

// 提交按钮计时器
class ChangeMobBindCountdown implements CountdownCallback {
    ChangeMobBindCountdown(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        activity.submitButton.setEnabled(false);
        // Milliseconds are truncated to whole seconds, so 5999 ms shows 5.
        activity.submitButton.setText(String.format(Locale.getDefault(), StringRes.COUNTDOWN_FORMAT, l / 1000));
    }

    @Override
    public void onFinish() {
        // The enabled state comes from updateSubmitState rather than being forced on, unlike
        // SignCardCountdown.
        activity.updateSubmitState();
        activity.submitButton
                .setText(StringRes.SEND_CODE);
    }

    final ChangeMobBindActivity activity;
}
