/*
 * Countdown callback for the SMS code button. While running, it disables the button and shows the
 * remaining whole seconds with a fixed suffix; when done, it re-enables the button with the
 * send-code label.
 */
package com.garlevel.securepay.token.activity;

import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.widget.CountdownCallback;

// countdown, used after sms was sent
class PaySignCountdown implements CountdownCallback
{
    PaySignCountdown(PaySignActivity paysignactivity) {
            activity = paysignactivity;
        }

        @Override
        public void onFinish() {
            activity.smsButton.setEnabled(true);
            activity.smsButton.setText(StringRes.SEND_CODE);
        }

        @Override
        public void onTick(long l) {
            activity.smsButton.setEnabled(false);
            // Integer division truncates, so 59999 ms displays 59.
            activity.smsButton.setText(l / 1000L + "\u79D2");
        }

        final PaySignActivity activity;
}
