/*
 * Lets the pay dialog learn whether the user chose a signed card or asked to add a new one.
 */
package unnamed;

import com.garlevel.securepay.token.model.BankCard;

/**
 * Result of the card picker of the pay dialog.
 */
interface CardSelectCallback {

    /**
     * The user chose to pay with a card that is not signed yet.
     */
    void onAddCard();

    void onCardSelected(BankCard card);
}
