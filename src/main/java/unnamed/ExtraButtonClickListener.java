/*
 * Click handler for the dialog's pay button. It reads the dialog's verifyEnabled flag on every
 * click, so what a tap does follows the dialog's current state.
 */
package unnamed;

import android.view.View;

import com.garlevel.securepay.token.model.StringRes;

/**
 * The pay button of the bottom row checks the code and pays, once a code was asked for.
 */
class ExtraButtonClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    ExtraButtonClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        // While no code has been requested, the tap only shows the invalid-code toast and nothing
        // is submitted.
        if (dialog.verifyEnabled) {
            dialog.validateAndSubmit();
        } else {
            ToastUtil.showToast(dialog.context, StringRes.invalidCodeTip, 0);
        }
    }
}
