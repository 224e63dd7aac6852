/*
 * Forwards every click to PaySignDialog.submitSign without looking at the view; all the state
 * lives in the dialog.
 */
package unnamed;

import android.view.View;

/**
 * The resend button of the pay dialog's bottom row asks for a new SMS code.
 */
class FallbackButtonClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    FallbackButtonClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.submitSign();
    }
}
