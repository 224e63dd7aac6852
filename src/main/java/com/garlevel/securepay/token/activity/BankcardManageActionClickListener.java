/*
 * Click handler that passes the management screen's verifyTask to
 * CardNumberFormatter.dismissDialog and then, if a card is selected, asks the screen to confirm
 * unbinding it.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class BankcardManageActionClickListener implements View.OnClickListener {
    BankcardManageActionClickListener(BankcardManageActivity bankcardmanageactivity) {
        this.activity = bankcardmanageactivity;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(activity.verifyTask);
        // With no card on the selected item, the click does only the dismiss step.
        if (activity.selectedItem.card != null) {
            BankcardManageActivity
                    .callConfirmUnbind(
                            activity,
                            activity.selectedItem.card);
        }
    }

    final BankcardManageActivity activity;
}
