/*
 * One list row: either a header (non-empty title, null card) or a card row (empty title, card
 * set), as CardListAdapter builds them.
 */
package unnamed;

import com.garlevel.securepay.token.model.BankCard;

public class CardListItem {

    final CardListAdapter adapter;
    // 标题
    public String title = "";
    // 银行卡
    public BankCard card = null;

    public CardListItem(CardListAdapter adapter, String title, BankCard card) {
        this.adapter = adapter;
        this.title = title;
        this.card = card;
    }
}
