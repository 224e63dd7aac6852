/*
 * Row model for a grouped card list: each item is either a section title or a bank card, decided
 * by which constructor built it, plus an expanded flag callers can set.
 */
package unnamed;

import com.garlevel.securepay.token.model.BankCard;

public class CardItem {
	public CardItem(String title) {
		this.viewType = ITEM_VIEW_TYPE_TITLE;
		this.title = title;
	}
	
	public CardItem(BankCard card) {
		this.viewType = ITEM_VIEW_TYPE_CARD;
		this.card = card;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	public int getViewType() {
		return this.viewType;
	}
	
	public boolean isExpanded() {
		return this.expanded;
	}
	
	private String title = "";
	public BankCard card = null;
	public String label = "";
	private boolean expanded = false;
	/**
	 * Set only by the constructors, so an item never switches between title and card.
	 */
	private int viewType;
	
	public static final int ITEM_VIEW_TYPE_TITLE = 0;
	public static final int ITEM_VIEW_TYPE_CARD = 1;
}
