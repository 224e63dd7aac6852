/*
 * Handles the reply to a ModifyPhoneApplyTask request for ChangeMobBindActivity. On success it
 * stores the returned no_agree value on the activity. On error it hides the keyboard and replaces
 * the activity's pending dialog with a confirm dialog showing ret_msg, which
 * AgreementDialogListener closes.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.model.StringRes;

import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.CardNumberFormatter;
import unnamed.ModifyPhoneApplyTask;

class AgreementCallback extends ModifyPhoneApplyTask {
	final ChangeMobBindActivity activity;

	AgreementCallback(ChangeMobBindActivity activity, Context ctx, String tag) {
		super(ctx, tag);
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject json) {
		// A missing no_agree key leaves an empty string on the activity, not null.
		activity.noAgree = json.optString("no_agree", "");
	}

	@Override
	public void handleError(JSONObject json) {
		activity.dismissKeyboard();
		// The old dialog is passed to dismissDialog before pendingTask is overwritten, so the
		// earlier dialog still gets that call.
		CardNumberFormatter.dismissDialog(activity.pendingTask);
		String errMsg = json.optString("ret_msg");
		activity.pendingTask = AlertDialogFactory.showConfirm(activity,
				errMsg, null, new AgreementDialogListener(this));
		activity.pendingTask.setButtonText(StringRes.buttonText);
	}
}
