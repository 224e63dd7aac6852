/*
 * Confirm button handler that chooses between signing directly and checking the typed code, based
 * on the stored pay mode.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garlevel.securepay.token.model.BankCardStore;

class ConfirmClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    ConfirmClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.payType = BankCardStore.getPayMode();
        if (dialog.payType.equalsIgnoreCase("1")) {
            dialog.submitSign();
        } else if (dialog.verifyEnabled) {
            dialog.validateAndSubmit();
        } else {
            Toast.makeText(dialog.context, "请获取短信验证码后再进行支付", Toast.LENGTH_SHORT).show();
        }
    }
}
