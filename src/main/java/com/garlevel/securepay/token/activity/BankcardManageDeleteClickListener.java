/*
 * Click handler bound to one card. It asks the management screen to unbind that card, then passes
 * the screen's loadTask, not verifyTask as the sibling listeners do, to
 * CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.model.BankCard;

import unnamed.CardNumberFormatter;

class BankcardManageDeleteClickListener implements View.OnClickListener {
    BankcardManageDeleteClickListener(BankcardManageActivity bankcardmanageactivity, BankCard bankcard) {
        this.activity = bankcardmanageactivity;
        this.card = bankcard;
    }

    @Override
    public void onClick(View view) {
        activity.unbindCard(card);
        CardNumberFormatter.dismissDialog(activity.loadTask);
    }

    final BankCard card;
    final BankcardManageActivity activity;
}
