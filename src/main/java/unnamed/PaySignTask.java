/*
 * Request task for the sign step that submitSign starts. Success goes to the inherited
 * handleNotify. On code 8888 the tip shows the masked phone, and for pay mode "1" the input row
 * appears and the countdown starts. Any error stops the countdown, and "1144" with
 * showErrorInDialog false opens the change-mobile popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;

import java.util.Locale;

import org.json.JSONObject;

class PaySignTask extends PayApplyTask {
    final PaySignDialog dialog;

    PaySignTask(PaySignDialog paySignDialog, Context ctx, String msg) {
        super(ctx, msg);
        dialog = paySignDialog;
    }

    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        handleNotify(result);
    }

    @Override
    public void onCode8888(JSONObject result) {
        super.onCode8888(result);
        dialog.tipView.setVisibility(View.VISIBLE);
        String maskedPhone;
        // Uses the selected card's mobile when a card is selected, otherwise the stored bind
        // mobile.
        if (dialog.selectedCard != null) {
            maskedPhone = StringUtil.maskPhone(dialog.selectedCard.getBindMobile());
        } else {
            maskedPhone = StringUtil.maskPhone(BankCardStore.getBindMobile());
        }
        dialog.tipView.setText(String.format(Locale.getDefault(), StringRes.smsSentTipFormat, maskedPhone));

        if (dialog.payType.equals("1")) {
            dialog.payPanel.setVisibility(View.VISIBLE);
            dialog.updateButtons();
            // updateButtons can show confirm in "disable" mode, so it is hidden again here.
            dialog.confirmButton.setVisibility(View.GONE);
            if (dialog.keyboardHelper != null) {
                dialog.keyboardHelper.setCallback(dialog.countdownListener);
                dialog.keyboardHelper.start();
            }
        }
    }

    @Override
    public void handleError(JSONObject result) {
        super.handleError(result);
        dialog.stopCountdown();
        if (!showErrorInDialog && "1144".equals(result.optString("ret_code"))) {
            String errMsg = result.optString("ret_msg");
            dialog.showErrorDialog(errMsg);
        }
    }
}
