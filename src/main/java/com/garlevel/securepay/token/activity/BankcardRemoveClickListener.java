/*
 * Click handler that passes the verifyTask dialog to CardNumberFormatter.dismissDialog. When the
 * activity's selected item holds a card, it then starts the unbind confirmation for that card
 * through BankcardManageActivity2.callConfirmUnbind.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

final class BankcardRemoveClickListener implements View.OnClickListener {
	final BankcardManageActivity2 activity;

	BankcardRemoveClickListener(BankcardManageActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CardNumberFormatter.dismissDialog(activity.verifyTask);

		// With no card on the selected item, the click does only the dismissal call.
		if (activity.selectedItem.card != null) {
			BankcardManageActivity2.callConfirmUnbind(activity, activity.selectedItem.card);
		}
	}
}
