/*
 * Holds a withdrawal request as two strings: the card id and the amount to cash out.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

public class WithdrawSub {
    @JsonKey("cardId")
    private String cardId;
    /**
     * The amount is kept as text, so a value such as "100.50" is passed on exactly as entered,
     * with no parsing or range check here.
     */
    @JsonKey("cashMoney")
    private String cashMoney;

    public WithdrawSub(String cardId, String cashMoney) {
        this.cardId = cardId;
        this.cashMoney = cashMoney;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }
}
