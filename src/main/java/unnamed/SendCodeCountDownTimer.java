/*
 * Countdown for a resend-code button: each tick disables the TextView and shows the remaining
 * whole seconds, and finishing restores the resend label and re-enables it.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码发送倒计时
 *
 */
public class SendCodeCountDownTimer extends CountDownTimer {
    private TextView textView;

    public SendCodeCountDownTimer(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Integer division floors, so 59 500 ms remaining shows 59.
        textView.setText(millisUntilFinished / 1000+"S重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新发送");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
