/*
 * Reply handler for an UnbindCardTask started for one card. On success it removes that card from
 * the shared BankCardStore list and makes the activity reload its cards; errors go to the
 * superclass handler unchanged.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;

import java.util.List;

import org.json.JSONObject;

import unnamed.UnbindCardTask;

class BankCardDeleteCallback extends UnbindCardTask {
	final BankcardManageActivity2 activity;
	final BankCard card;

	BankCardDeleteCallback(BankcardManageActivity2 activity, Context ctx,
			String bizTag, BankCard bankcard) {
		super(ctx, bizTag);
		this.activity = activity;
		card = bankcard;
	}

	@Override
	public void onSuccess(JSONObject json) {
		List<BankCard> cards = BankCardStore.getBankCards();
		if (cards != null) {
			int i = 0;

			// Cards are matched by their no_agree value, and only the first match is removed, with
			// loadCards run once. A null list or no match leaves both the list and the screen
			// untouched.
			while (i < cards.size()) {
				BankCard item = cards.get(i);
				if (item.getNoAgree().equals(card.getNoAgree())) {
					BankCardStore.getBankCards().remove(i);
					activity.loadCards();
					break;
				} else {
					i++;
				}
			}
		}
	}

	@Override
	public void handleError(JSONObject json) {
		super.handleError(json);
	}
}
