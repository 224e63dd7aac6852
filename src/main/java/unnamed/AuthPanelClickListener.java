/*
 * Builds a fresh untitled picker dialog on each tap, filled from BankCardStore at that moment, and
 * routes the tapped row back through the pay dialog's cardCallback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;

/**
 * Tapping the card row of the pay dialog opens the card picker: the signed cards and a last row
 * for a new card. The choice goes to the dialog's card callback.
 */
class AuthPanelClickListener implements View.OnClickListener {
    final PaySignDialog dialog;

    AuthPanelClickListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        final Dialog picker = new Dialog(dialog.context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final CardPickerAdapter adapter = new CardPickerAdapter(dialog.context);
        // Cards are read on each tap, so cards added since the last tap show up.
        adapter.setCards(BankCardStore.getBankCards());
        ListView listView = new ListView(dialog.context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The picker closes before the callback runs, so a callback that opens another
                // screen starts from the pay dialog.
                picker.dismiss();
                BankCard card = adapter.getCardAt(position);
                // A null card is the extra last row, for adding a card.
                if (card == null) {
                    dialog.cardCallback.onAddCard();
                } else {
                    dialog.cardCallback.onCardSelected(card);
                }
            }
        });
        picker.setContentView(listView);
        picker.show();
    }
}
