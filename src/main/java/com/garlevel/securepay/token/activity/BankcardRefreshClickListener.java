/*
 * Click handler that first passes BankcardManageActivity2's verifyTask dialog to
 * CardNumberFormatter.dismissDialog and then calls openChangeMobBind on the same activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class BankcardRefreshClickListener implements View.OnClickListener {
	final BankcardManageActivity2 activity;

	BankcardRefreshClickListener(BankcardManageActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(activity.verifyTask);
		activity.openChangeMobBind();
	}
}
