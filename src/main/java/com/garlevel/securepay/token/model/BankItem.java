/*
 * A plain bean filled field by field from one pre-check answer, with no logic of its own. Unlike
 * BankCardStore it keeps no defaults, so every getter returns null until its setter has run.
 * Values are kept as the strings received, card length included, so callers parse them themselves.
 */
package com.garlevel.securepay.token.model;

import java.util.List;

/**
 * A bank that the card pre-check found for the typed card number, with the fields it asks for.
 */
public class BankItem {
    private String cardNo;
    private String bankName;
    private String cardType;
    private String bankCode;
    private String cardLength;
    private String cardName;
    /**
     * Kept as one string, as received; nothing here reads its characters.
     */
    private String fillElementFlag;
    /**
     * Stored by reference and not copied, so changes to the caller's list show through
     * getAgreements.
     */
    private List<AgreementItem> agreements;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardLength() {
        return cardLength;
    }

    public void setCardLength(String cardLength) {
        this.cardLength = cardLength;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getFillElementFlag() {
        return fillElementFlag;
    }

    public void setFillElementFlag(String fillElementFlag) {
        this.fillElementFlag = fillElementFlag;
    }

    public List<AgreementItem> getAgreements() {
        return agreements;
    }

    public void setAgreements(List<AgreementItem> agreements) {
        this.agreements = agreements;
    }
}
