/*
 * Holds the pay dialog and reads its buttons and verifyEnabled flag on each change of the code
 * field.
 */
package unnamed;

import android.view.View;

import com.garlevel.securepay.token.widget.BorderedEditText;

/**
 * Watches the code of the pay dialog: the pay button of the bottom row is enabled only with a
 * complete code, and when no pay button is shown at all a complete code is submitted at once.
 */
class AuthCodeInputListener implements BorderedEditText.AuthCodeListener {
    final PaySignDialog dialog;

    AuthCodeInputListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onAuthCodeChanged(String code, boolean complete) {
        // Runs on every change, so removing a digit disables the button again.
        dialog.extraButton.setEnabled(complete);
        View bottomRow = (View) dialog.extraButton.getParent();
        boolean payButtonShown = dialog.confirmButton.getVisibility() == View.VISIBLE
                || bottomRow.getVisibility() == View.VISIBLE;
        // Auto-submit also needs verifyEnabled; a visible confirm button or bottom row leaves
        // submitting to the user.
        if (complete && !payButtonShown && dialog.verifyEnabled) {
            dialog.validateAndSubmit();
        }
    }
}
