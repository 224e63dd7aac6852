/*
 * Handles a system cancel of the sign dialog by reporting the same user-cancel result as the
 * cancel button.
 */
package unnamed;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final PaySignDialog dialog;

    DialogCancelListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onCancel(DialogInterface iface) {
        dialog.notifyCancelled();
    }
}
