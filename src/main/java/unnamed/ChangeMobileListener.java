/*
 * Button of the error popup that closes the popup and opens the change-bound-mobile screen for the
 * selected card.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.activity.ChangeMobBindActivity;

class ChangeMobileListener implements View.OnClickListener {
    final PaySignDialog dialog;

    ChangeMobileListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(dialog.messageDialog);
        Intent intent = new Intent(dialog.context, ChangeMobBindActivity.class);
        // The card is passed as the "bankcard" extra. Request code 2 keeps this return apart from
        // card management's code 1.
        intent.putExtra("bankcard", dialog.selectedCard);
        ((Activity) dialog.context).startActivityForResult(intent, 2);
    }
}
