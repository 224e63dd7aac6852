/*
 * Holds withdrawal setup data: bank name, card number, card id and available amount, all Strings
 * with getters only.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class WithdrawRec {

    private String bankName;                    /* 银行名称 */
    private String cardNumber;                  /* 账号 */
    private String cardId;                      /* 银行卡Id */
    /**
     * The available amount is kept as text, so it must be parsed before any numeric comparison.
     */
    private String usehoney;                    /* 可用金额 */

    public String getBankName() {
        return bankName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getUsehoney() {
        return usehoney;
    }
}
