/*
 * Reply handler for the ModifyPhoneVerifyTask of ChangeMobBindActivity. On success it takes the
 * typed phone number without spaces and shows a toast. It writes the number into the activity's
 * bank card and the shared card list, then finishes the activity with the number under bind_mob.
 * On error it replaces the pending dialog with a confirm dialog showing ret_msg, which
 * BindMobDialogListener closes.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;
import android.content.Intent;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;

import java.util.List;

import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.CardNumberFormatter;
import unnamed.ToastUtil;
import unnamed.ModifyPhoneVerifyTask;

class BindMobCallback extends ModifyPhoneVerifyTask {
	final ChangeMobBindActivity activity;

	BindMobCallback(ChangeMobBindActivity activity, Context ctx, String tag) {
		super(ctx, tag);
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject data) {
		// Spaces are removed so the stored and returned number holds only the other typed
		// characters, e.g. "138 1234 5678" becomes "13812345678".
		String mobile = activity.phoneInput.getText().toString()
				.replace(" ", "");
		ToastUtil.showToast(activity,
				StringRes.bindSuccessMessage, 1);
		activity.bankCard.setBindMobile(mobile);

		List<BankCard> cards = BankCardStore.getBankCards();
		activity.updateBindMobile(cards, activity.bankCard);

		Intent intent = new Intent();
		intent.putExtra("bind_mob", mobile);
		// -1 is RESULT_OK, so the caller's onActivityResult sees success and can read bind_mob
		// from the intent.
		activity.setResult(-1, intent);
		activity.finish();
	}

	@Override
	public void handleError(JSONObject data) {
		CardNumberFormatter.dismissDialog(activity.pendingTask);
		String content = data.optString("ret_msg");
		activity.pendingTask = AlertDialogFactory.showConfirm(activity,
				content, null, new BindMobDialogListener(this));
		activity.pendingTask.setButtonText(StringRes.buttonText);
	}
}
