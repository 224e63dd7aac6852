/*
 * Click handler that hands BankcardManageActivity2's verifyTask dialog to
 * CardNumberFormatter.dismissDialog, then calls openChangeMobBind on the activity, in that order.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class BankcardReloadClickListener implements View.OnClickListener {
	final BankcardManageActivity2 activity;

	BankcardReloadClickListener(BankcardManageActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(activity.verifyTask);
		activity.openChangeMobBind();
	}
}
