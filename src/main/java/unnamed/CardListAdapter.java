/*
 * Shows saved bank cards in an Android list, split into two titled sections. setCards rebuilds one
 * flat items list of header rows and card rows and notifies the list view. getView,
 * getItemViewType and isEnabled then read that list by position. A row with an empty title is a
 * card row and any other row is a header, and that test picks both the layout and the view holder.
 * Holders stored as view tags let recycled views skip findViewById.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlevel.securepay.token.form.CardItemView;
import com.garlevel.securepay.token.form.HeaderItemView;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 常用银行卡列表的适配器
 *
 */

public class CardListAdapter extends BaseAdapter {

    /**
     * Header and card rows in display order; cleared and refilled on every setCards call.
     */
    private List<CardListItem> items = new ArrayList<CardListItem>();
    private Context context = null;

    public CardListAdapter(Context context) {
        this.context = context;
    }

    // 获取银行卡格式化文本信息
    private String formatCardText(BankCard bankCard) {

        String formattedCardNumber = CardNumberFormatter.formatNumber(bankCard.getCardNo());

        // The spaced card number is put into the StringRes.CARD_TEXT_FORMAT pattern using the
        // default locale.
        return String.format(Locale.getDefault(), StringRes.CARD_TEXT_FORMAT, formattedCardNumber);
    }

    // 绑定银行卡
    private void bindCardView(CardViewHolder holder, CardListItem entry) {
        BankCard bank = entry.card;

        holder.bankNameView.setText(bank.getBankName());

        holder.cardNumberView.setText(formatCardText(bank));

        // The hint is hidden on every bind, so a recycled row never keeps a hint visible from
        // earlier.
        holder.hintView.setVisibility(View.GONE);
    }

    // 绑定标题视图
    private void bindHeaderView(HeaderViewHolder holder, CardListItem entry) {
        holder.titleView.setText(entry.title);
    }

    public CardListItem getEntry(int position) {
        return this.items.get(position);
    }

    /**
     * 对常用银行卡进行分组
     */
    public void setCards(List<BankCard> cards) {
        // 清空列表项目
        items.clear();

        // 卡类型为"1"的银行卡
        List<CardListItem> primaryCards = new ArrayList<CardListItem>();
        // 其他银行卡
        List<CardListItem> subCards = new ArrayList<CardListItem>();

        // 银行卡分组
        for (int i = 0; i < cards.size(); i++) {
            BankCard bank = cards.get(i);
            // Only a type equal to "1" goes to the first section; every other value, the empty
            // string included, goes to the second.
            if (bank.getCardType().equals("1")) {
                primaryCards.add(new CardListItem(this, "", bank));
            } else {
                subCards.add(new CardListItem(this, "", bank));
            }
        }

        // A header is added only when its group has cards, and input order is kept inside each
        // group. For example, A (type "2"), B ("1") and C ("1") give five rows: primary header, B,
        // C, other header, A. An empty input leaves the list empty.
        if (primaryCards.size() != 0) {
            CardListItem primaryCardTitle = new CardListItem(this, StringRes.HEADER_PRIMARY, null);
            items.add(primaryCardTitle);
            items.addAll(primaryCards);
        }

        if (subCards.size() != 0) {
            CardListItem primaryCardTitle = new CardListItem(this, StringRes.HEADER_OTHER, null);
            items.add(primaryCardTitle);
            items.addAll(subCards);
        }

        // The rows were already copied into items by addAll, so clearing these temporary lists
        // leaves the displayed rows intact.
        primaryCards.clear();
        subCards.clear();

        this.notifyDataSetChanged();
    }

    /**
     * 返回集合列表的数量
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 返回集合列表中的实体类
     */
    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a card row and 0 a header. Both must stay below getViewTypeCount (2) so each
        // kind is recycled only into its own kind.
        return TextUtils.isEmpty(getEntry(position).title) ? 1 : 0;
    }

    /**
     * 获取自定义布局
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardListItem entry = getEntry(position);
        // The tag checks below rebuild the view when convertView is missing or carries the other
        // kind's holder, so each cast of getTag matches its type.
        if (TextUtils.isEmpty(entry.title)) {
            CardViewHolder holder;

            // if it's not recycled, instantiate and initialize
            if (convertView == null || convertView.getTag() == null ||
                    !(convertView.getTag() instanceof CardViewHolder)) {

                convertView = new CardItemView(context);
                holder = new CardViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextViews
                holder = (CardViewHolder) convertView.getTag();
            }

            bindCardView(holder, entry);
        } else {
            HeaderViewHolder holder;
            if (convertView == null || convertView.getTag() == null ||
                    !(convertView.getTag() instanceof HeaderViewHolder)) {

                convertView = new HeaderItemView(context);
                // Creates a ViewHolder and stores a reference to the child view
                // we want to bind data to.
                holder = new HeaderViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }

            bindHeaderView(holder, entry);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 标题项不可点击
     */
    @Override
    public boolean isEnabled(int position) {
        // This goes by card rather than title, which matches setCards because it gives every
        // header a null card.
        return getEntry(position).card != null;
    }
}
