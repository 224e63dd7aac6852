/*
 * Confirm button of the error popup; it only closes that popup and leaves the sign dialog open.
 */
package unnamed;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final PaySignDialog dialog;

    CloseDialogListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(dialog.messageDialog);
    }
}
