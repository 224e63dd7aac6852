/*
 * Bind request whose five fields are set once by the constructor, with no setters. The arguments
 * come in the order mobile, card number, bank code, bank name, SMS code, and since all are Strings
 * a swapped pair still compiles.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

/**
 * Bank card bind request body: the card's mobile, the card number, the bank and the SMS code sent
 * to that mobile. bankCode and bankName may be null; the server then names the bank itself.
 */
public class BankBindSub {
    @JsonKey("mobile")
    private String mobile;
    @JsonKey("bankCard")
    private String bankCard;
    @JsonKey("bankCode")
    private String bankCode;
    @JsonKey("bankName")
    private String bankName;
    @JsonKey("code")
    private String code;

    public BankBindSub(String mobile, String bankCard, String bankCode, String bankName, String code) {
        this.mobile = mobile;
        this.bankCard = bankCard;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.code = code;
    }
}
