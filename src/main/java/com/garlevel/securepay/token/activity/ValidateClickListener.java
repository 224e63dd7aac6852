/*
 * Click handler that forwards each click to ChangeMobBindActivity.submitVerifyCode without looking
 * at the clicked view.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

final class ValidateClickListener implements View.OnClickListener {
	final ChangeMobBindActivity activity;

	ValidateClickListener(ChangeMobBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitVerifyCode();
	}
}
