/*
 * Click handler that asks BankcardManageActivity2 to unbind the card captured at construction,
 * then passes the activity's loadTask dialog to CardNumberFormatter.dismissDialog; unbindCard
 * always runs before the dismissal call.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.model.BankCard;

import unnamed.CardNumberFormatter;

final class BankCardClickListener implements View.OnClickListener {
	final BankcardManageActivity2 activity;
	final BankCard card;

	BankCardClickListener(BankcardManageActivity2 activity, BankCard bankcard) {
		this.activity = activity;
		card = bankcard;
	}

	@Override
	public void onClick(View view) {
		activity.unbindCard(card);
		CardNumberFormatter.dismissDialog(activity.loadTask);
	}
}
