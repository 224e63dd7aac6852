/*
 * Click handler for the error dialog built by AgreementCallback; it hands the activity's current
 * pendingTask to CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class AgreementDialogListener implements View.OnClickListener {
	final AgreementCallback callback;

	AgreementDialogListener(AgreementCallback cb) {
		callback = cb;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(callback.activity.pendingTask);
	}
}
