/*
 * Text watcher that asks ChangeMobBindActivity to refresh its send-code state after every edit,
 * without looking at the edited text.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

class InputChangeTextWatcher extends SimpleTextWatcher {
	final ChangeMobBindActivity activity;

	InputChangeTextWatcher(ChangeMobBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.updateSendCodeState();
	}
}
