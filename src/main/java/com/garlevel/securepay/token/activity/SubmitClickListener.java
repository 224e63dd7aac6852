/*
 * Click handler that forwards each click to ChangeMobBindActivity.sendVerifyCode; the clicked view
 * is not used.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	final ChangeMobBindActivity activity;

	SubmitClickListener(ChangeMobBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.sendVerifyCode();
	}
}
