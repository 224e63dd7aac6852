/*
 * Click handler whose only action is to pass the BankcardManageActivity's verifyTask dialog to
 * CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class BankcardDeleteClickListener implements View.OnClickListener {
	final BankcardManageActivity activity;

	BankcardDeleteClickListener(BankcardManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(activity.verifyTask);
	}
}
