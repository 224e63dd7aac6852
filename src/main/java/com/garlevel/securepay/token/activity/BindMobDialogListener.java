/*
 * Click handler for the error dialog built by BindMobCallback; it passes the activity's current
 * pendingTask to CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class BindMobDialogListener implements View.OnClickListener {
	final BindMobCallback callback;

	BindMobDialogListener(BindMobCallback cb) {
		this.callback = cb;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(callback.activity.pendingTask);
	}
}
