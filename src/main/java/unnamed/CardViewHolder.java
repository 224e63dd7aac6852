/*
 * Keeps the three text views of a card row, found once by their ViewIds when the row is created.
 * CardListAdapter can then rebind recycled rows without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

class CardViewHolder {

    final CardListAdapter adapter;
    public TextView bankNameView;
    public TextView cardNumberView;
    public TextView hintView;

    public CardViewHolder(CardListAdapter adapter, View parent) {
        this.adapter = adapter;
        this.bankNameView = (TextView) parent.findViewById(ViewIds.cardBankName);
        this.cardNumberView = (TextView) parent.findViewById(ViewIds.cardNumber);
        this.hintView = (TextView) parent.findViewById(ViewIds.cardHint);
    }
}
