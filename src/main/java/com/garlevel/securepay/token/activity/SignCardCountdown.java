/*
 * Countdown callback that disables SignCardActivity's next button and labels it with the remaining
 * whole seconds, for example 4500 ms shows 4.
 */
package com.garlevel.securepay.token.activity;

import java.util.Locale;

import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.widget.CountdownCallback;

// 倒计时
class SignCardCountdown implements CountdownCallback {
    SignCardCountdown(SignCardActivity signcardactivity) {
        this.activity = signcardactivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.nextButton.setEnabled(false);
        activity.nextButton.setText(String.format(Locale.getDefault(), StringRes.COUNTDOWN_FORMAT, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // The button is forced back on here with no form check, unlike ChangeMobBindCountdown,
        // which defers to updateSubmitState.
        activity.nextButton.setEnabled(true);
        activity.nextButton.setText(StringRes.SEND_CODE);
    }

    final SignCardActivity activity;

}
