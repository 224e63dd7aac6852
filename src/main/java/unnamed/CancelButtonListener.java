/*
 * Right-hand button of the sign dialog: it dismisses the dialog, which also stops the countdown,
 * then reports a user cancel.
 */
package unnamed;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final PaySignDialog dialog;

    CancelButtonListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.notifyCancelled();
    }
}
