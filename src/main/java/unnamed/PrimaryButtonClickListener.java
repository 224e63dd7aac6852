/*
 * Click listener that holds its dialog and, on any click, calls the dialog's submitSign; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

/**
 * The get-code button beside the code field of the pay dialog (cell mode "disable") asks for an
 * SMS code.
 */
class PrimaryButtonClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    PrimaryButtonClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.submitSign();
    }
}
