/*
 * Reformats the phone field of ChangeMobBindActivity after each edit and writes the text and
 * cursor back. It then moves focus to the code field once a full number is present and refreshes
 * the submit state.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import unnamed.CardNumberFormatter;
import unnamed.FormattedText;
import unnamed.TextFormatUtils;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

class MobileNumberTextWatcher extends SimpleTextWatcher {
	final ChangeMobBindActivity activity;

	MobileNumberTextWatcher(ChangeMobBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable input) {
		String text = input.toString();
		int delta = 0;

		// Only text longer than 11 characters is stripped, and if it is still longer afterwards
		// the edit is left as typed. Example: "138 1234 5678" (13 chars) strips to 11 digits with
		// delta 2, so a cursor at 13 is passed on as 11.
		if (text.length() > 11) {
			int lengthBefore = text.length();
			text = text.replaceAll(" ", "").replaceAll("-", "");
			delta = lengthBefore - text.length();
			if (text.length() > 11) {
				return;
			}
		}

		// The watcher detaches itself while setText runs, because setText fires afterTextChanged
		// again and would re-enter this method.
		activity.phoneInput.removeTextChangedListener(this);
		FormattedText formattedInput = new FormattedText(text,
				activity.phoneInput.getSelectionStart() - delta);
		TextFormatUtils.formatShortNumber(formattedInput);
		activity.phoneInput.setText(formattedInput.text);
		activity.phoneInput.setSelection(formattedInput.cursor);
		activity.phoneInput.addTextChangedListener(this);

		// A complete number is 11 digits plus two separators.
		if (!CardNumberFormatter.containsInvalidChars(input.toString())
				&& input.length() == 13) {
			ChangeMobBindActivity.callFocusView(activity, activity.codeInput);
		}

		activity.updateSubmitState();
	}
}
