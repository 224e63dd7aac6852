/*
 * Backs a card picker list. setCards copies the given cards, getCount adds one trailing row, and
 * getView builds or reuses a CardPickerItemView row and binds either a card summary or the no-card
 * text. Positions past the last card get a null card from getCardAt, which is how the trailing row
 * is told apart.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlevel.securepay.token.form.CardPickerItemView;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardPickerAdapter extends BaseAdapter {

    public CardPickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds the row text from bank name, short number and the last four characters of the full
     * number; for cardNo "6222001234" the tail is "1234", and a number shorter than four
     * characters is used whole.
     */
    private String formatCardSummary(BankCard card) {
        String bankName = card.getBankName();
        String shortCardNo = card.getShortCardNo();
        String cardNo = card.getCardNo();
        String tailNo = cardNo.length() >= 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        return String.format(Locale.getDefault(), StringRes.CARD_SUMMARY_FORMAT, bankName, shortCardNo, tailNo);
    }

    private void bindPickerRow(CardPickerHolder holder, int position, BankCard card) {
        // A null card means the trailing row; the icon is hidden in both branches.
        if (card != null) {
            holder.iconView.setVisibility(View.GONE);
            holder.summaryText.setText(this.formatCardSummary(card));
        } else {
            holder.iconView.setVisibility(View.GONE);
            holder.summaryText.setText(StringRes.NO_CARD_TEXT);
        }
    }

    public BankCard getCardAt(int position) {
        // Out-of-range positions, including position == size for the trailing row, give null
        // instead of throwing.
        if (this.cards == null || position < 0 || position >= this.cards.size()) {
            return null;
        }

        return this.cards.get(position);
    }

    public void setCards(List<BankCard> cardList) {
        // A fresh list is built each time, so later changes to the caller's list don't reach the
        // adapter; null or empty input leaves an empty list and a count of one.
        this.cards = new ArrayList<BankCard>();
        if (cardList == null || cardList.size() == 0) {
            notifyDataSetChanged();
            return;
        }

        BankCard card;
        for (int i = 0; i < cardList.size(); ++i) {
            card = cardList.get(i);
            this.cards.add(card);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // one extra trailing row that has no card
        return this.cards == null ? 0 : this.cards.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return this.getCardAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCard card = this.getCardAt(position);
        CardPickerHolder holder;
        if (convertView == null) {
            convertView = new CardPickerItemView(context);
            holder = new CardPickerHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CardPickerHolder) convertView.getTag();
        }

        this.bindPickerRow(holder, position, card);

        return convertView;
    }

    private Context context = null;
    /**
     * Null until setCards runs, so getCount reports zero rows, not even the trailing one.
     */
    private List<BankCard> cards = null;
}
