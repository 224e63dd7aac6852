/*
 * Sends an unbind request for one card. When it succeeds, the matching entry is removed from the
 * shared list in BankCardStore and the owning screen reloads its cards. Errors get only the base
 * handling.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;

import java.util.List;

import org.json.JSONObject;

import unnamed.UnbindCardTask;

// 解绑银行卡task
class BankcardDeleteTask extends UnbindCardTask
{

    BankcardDeleteTask(BankcardManageActivity bankcardmanageactivity, Context context, String cardId, BankCard bankcard)
    {
        super(context, cardId);
        activity = bankcardmanageactivity;
        card = bankcard;
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
    {
        List bankcards = BankCardStore.getBankCards();
        // A null list means there is nothing to remove, and the screen is not reloaded.
        if (bankcards != null) {
            for (int i = 0; i < bankcards.size(); ++i) {
                // Cards are matched by getNoAgree() rather than by instance. Only the first match
                // is removed, and the loop stops at once so indexes never shift mid-loop.
                if (((BankCard) bankcards.get(i)).getNoAgree().equals(card.getNoAgree())) {
                    BankCardStore.getBankCards().remove(i);
                    activity.loadCards();
                    break;
                }
            }

        }
    }

    @Override
    public void handleError(JSONObject jsonobject)
    {
        super.handleError(jsonobject);
    }

    final BankcardManageActivity activity;
    final BankCard card;
}
