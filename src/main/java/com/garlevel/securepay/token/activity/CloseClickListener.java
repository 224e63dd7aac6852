/*
 * Close-button handler that forwards every click to BaseActivity.callOpenMoreActivity for the
 * activity it was built with.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final BaseActivity activity;

	CloseClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BaseActivity.callOpenMoreActivity(activity);
	}
}
