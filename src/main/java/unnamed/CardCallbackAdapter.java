/*
 * Reacts to the card picker. Adding a card stops the SMS countdown and opens the sign screen;
 * picking a different card rebinds it.
 */
package unnamed;

import android.content.Intent;

import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.model.BankCard;

/**
 * 银行卡选择回调
 */
class CardCallbackAdapter implements CardSelectCallback {
    final PaySignDialog dialog;

    CardCallbackAdapter(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onAddCard() {
        dialog.stopCountdown();
        Intent intent = new Intent(dialog.context, PaySignActivity.class);
        dialog.context.startActivity(intent);
    }

    @Override
    public void onCardSelected(BankCard card) {
        // This is a reference comparison, so picking the card that is already selected does
        // nothing and keeps any running countdown.
        if (dialog.selectedCard != card) {
            dialog.bindCard(card);
            dialog.hideCountdown();
        }
    }
}
