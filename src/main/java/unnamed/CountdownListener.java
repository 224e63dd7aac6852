/*
 * Drives the resend button during the SMS countdown. Both callbacks pick the same target: the
 * primary button if it is visible, else the secondary one, else the bottom-right fallback button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.widget.CountdownCallback;

import java.util.Locale;

/**
 * 倒计时按钮状态回调
 */
class CountdownListener implements CountdownCallback {
    final PaySignDialog dialog;

    CountdownListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onFinish() {
        Button targetButton = dialog.fallbackButton;
        if (dialog.primaryButton.getVisibility() == View.VISIBLE) {
            targetButton = dialog.primaryButton;
        } else if (dialog.secondaryButton.getVisibility() == View.VISIBLE) {
            targetButton = dialog.secondaryButton;
        }
        // When the countdown finishes, the button becomes clickable again and shows the resend
        // label.
        targetButton.setEnabled(true);
        targetButton.setText(StringRes.resendCodeText);
    }

    /**
     * 倒计时进行中
     */
    @Override
    public void onTick(long remaining) {
        Button targetButton = dialog.fallbackButton;
        if (dialog.primaryButton.getVisibility() == View.VISIBLE) {
            targetButton = dialog.primaryButton;
        } else if (dialog.secondaryButton.getVisibility() == View.VISIBLE) {
            targetButton = dialog.secondaryButton;
        }
        targetButton.setEnabled(false);
        // The remaining time arrives in milliseconds and is shown in whole seconds; for example,
        // 59500 ms shows as 59 after integer division.
        targetButton.setText(String.format(Locale.getDefault(), StringRes.COUNTDOWN_FORMAT, remaining / 1000));
    }
}
