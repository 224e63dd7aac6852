/*
 * A click listener that forwards each click to the dialog's submitSign, keeping no state beyond
 * the dialog it was built with.
 */
package unnamed;

import android.view.View;

/**
 * The get-code button under the code field of the pay dialog asks for an SMS code.
 */
class SecondaryButtonClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    SecondaryButtonClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.submitSign();
    }
}
