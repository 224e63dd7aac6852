/*
 * Adapts a list of BankCards into rows for a ListView. setCards splits the cards into signed and
 * unsigned groups and puts a title CardItem before each non-empty group, so positions mix title
 * and card rows. getView chooses a HeaderItemView or a CardRowView by view type, reusing
 * convertView only when its tag holds the matching holder. A card row's swipe state lives in its
 * CardItem and is replayed on every bind. The package-private cards, scrollViews and resetting
 * fields are shared with SwipeTouchListener, which gets this adapter and the row position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;

import com.garlevel.securepay.token.form.CardRowView;
import com.garlevel.securepay.token.form.HeaderItemView;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists bank cards in two groups, signed first and then unsigned, with a title row before each
 * group. Each card row scrolls sideways to reveal a delete area.
 */
public class GroupedCardListAdapter extends BaseAdapter {
    /**
     * itemWidth is the pixel width given to each card row's content.
     */
    public GroupedCardListAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * The formatted number goes into StringRes.CARD_NUMBER_FORMAT using the device locale.
     */
    private String formatCardNumber(BankCard card) {
        // The number is formatted by CardNumberFormatter before it is put into the template.
        String cardNo = CardNumberFormatter.formatNumber(card.getCardNo());
        return String.format(Locale.getDefault(), StringRes.CARD_NUMBER_FORMAT, cardNo);
    }

    private void bindCardRow(CardRowHolder holder, CardItem card) {
        BankCard bankCard = card.card;

        holder.bankName.setText(bankCard.getBankName());
        holder.cardNumber.setText(formatCardNumber(bankCard));
        // The status text is hidden on every bind, so a recycled row never shows it.
        holder.statusText.setVisibility(View.GONE);
    }

    /**
     * Returns null when the list is null or the index is at or past its end.
     */
    public CardItem getCardAt(int index) {
        // A negative index is not checked here and reaches List.get.
        if (this.cards == null || index >= this.cards.size()) {
            return null;
        }

        return this.cards.get(index);
    }

    /**
     * Rebuilds the rows from scratch. A sign status of "1" puts a card in the signed group and any
     * other value puts it in the unsigned group. Fresh CardItems mean every row starts collapsed.
     * A null cardList or a null sign status throws.
     */
    public void setCards(List<BankCard> cardList) {
        int i;

        // Existing rows are dropped first, so calling setCards twice never duplicates rows.
        this.cards.clear();

        BankCard card;
        List<CardItem> signedCards = new ArrayList<CardItem>();
        List<CardItem> unsignedCards = new ArrayList<CardItem>();

        for (i = 0; i < cardList.size(); ++i) {
            card = cardList.get(i);
            // For example, statuses "1", "0", "1" give five rows: the signed title, cards 0 and 2,
            // the unsigned title, and card 1.
            if (card.getStatus().equals("1")) {
                signedCards.add(new CardItem(card));
            } else {
                unsignedCards.add(new CardItem(card));
            }
        }

        // each non-empty group is preceded by a title row
        if (signedCards.size() != 0) {
            // Runs exactly once, adding a single title row.
            for (i = 0; i < 1; ++i) {
                this.cards.add(new CardItem(StringRes.TITLE_SIGNED));
            }
            this.cards.addAll(signedCards);
        }

        if (unsignedCards.size() != 0) {
            for (i = 0; i < 1; ++i) {
                this.cards.add(new CardItem(StringRes.TITLE_UNSIGNED));
            }
            this.cards.addAll(unsignedCards);
        }

        // Only the temporary lists are cleared. Their items stay in this.cards.
        signedCards.clear();
        unsignedCards.clear();

        // Without this notification the ListView would keep drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // cards is created with the field, so the null branch is only a guard.
        return this.cards == null ? 0 : this.cards.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getCardAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setCards regroups the rows.
        return position;
    }

    /**
     * Returns 0 for a title and 1 for a card. An out-of-range position gets IGNORE_ITEM_VIEW_TYPE,
     * which no case in getView handles.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.cards == null || position >= this.cards.size()) {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        return this.cards.get(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For a title row this is the title CardItem, whose card field is null.
        CardItem card = this.getCardAt(position);
        switch (this.getItemViewType(position)) {
            case CardItem.ITEM_VIEW_TYPE_TITLE:
                TitleHolder titleHolder = null;
                // Reuse convertView only if it was built as a title row. A recycled card row gets
                // replaced.
                if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof TitleHolder)) {
                    HeaderItemView titleView = new HeaderItemView(this.context);
                    titleHolder = new TitleHolder(this, titleView);
                    convertView = titleView;
                    convertView.setTag(titleHolder);
                } else {
                    titleHolder = (TitleHolder) convertView.getTag();
                }

                // Only the text changes between binds; the row view itself is reused as is.
                titleHolder.titleText.setText(card.getTitle());
                break;

            case CardItem.ITEM_VIEW_TYPE_CARD:
                CardRowView cardRowView;
                CardRowHolder cardRowHolder = null;
                if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof CardRowHolder)) {
                    cardRowView = new CardRowView(this.context);
                    cardRowHolder = new CardRowHolder(this, cardRowView);
                    // Setting the content's width to itemWidth makes it fill the visible row, so
                    // scrolling by the delete area's width reveals that area.
                    cardRowHolder.contentView.getLayoutParams().width = this.itemWidth;
                    // The position tag is set only when the row view is created, not when it is
                    // reused.
                    cardRowHolder.deleteButton.setTag(position);

                    convertView = cardRowView;

                    // keep the holder so later binds skip findViewById()
                    convertView.setTag(cardRowHolder);
                } else {
                    cardRowHolder = (CardRowHolder) convertView.getTag();
                }

                // A new listener is attached on every bind so that it carries the current
                // position.
                convertView.setOnTouchListener(new SwipeTouchListener(this, position));
                // Restore the swipe state kept in the item. An expanded row scrolls by the delete
                // area's width, and any other row scrolls back to 0.
                if (this.cards.get(position).isExpanded()) {
                    // getWidth() is 0 before the row is laid out, so a freshly created expanded
                    // row stays at 0 until a later bind.
                    int scrollX = cardRowHolder.deleteLayout.getWidth();
                    cardRowHolder.scrollView.smoothScrollTo(scrollX, 0);
                } else {
                    cardRowHolder.scrollView.smoothScrollTo(0, 0);
                }

                // Bound after the scroll is restored; bindCardRow sets only the texts and the
                // status visibility.
                this.bindCardRow(cardRowHolder, card);
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two constants in CardItem (0 and 1). getItemViewType must stay within
        // 0..1.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Title rows have no card, so they cannot be clicked.
        CardItem card = this.getCardAt(position);
        // An out-of-range position gets null from getCardAt and throws here.
        return card.card != null;
    }

    /**
     * Shared with SwipeTouchListener, which reads and updates each item's expanded state.
     */
    List<CardItem> cards = new ArrayList<CardItem>();

    private Context context = null;

    /**
     * Rows currently swiped open, created lazily by SwipeTouchListener. resetting is true while a
     * collapse gesture is being swallowed.
     */
    List<HorizontalScrollView> scrollViews = null;
    boolean resetting = false;

    /**
     * Fixed at construction and applied only when a card row view is created.
     */
    private int itemWidth;
}
