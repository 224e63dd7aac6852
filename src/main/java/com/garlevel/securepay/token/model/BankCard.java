/*
 * Holds a bank card's fields as strings and writes them to and from a Parcel, so the card can pass
 * between screens. writeToParcel and the private Parcel constructor handle the eleven fields in
 * the same order, and CREATOR is what Android uses to rebuild the card. Some fields, such as bank
 * code, account name and ID, have only setters here, yet they still travel in the parcel.
 */
package com.garlevel.securepay.token.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card of the user: a signed card from the gateway's list, or the card being signed. It
 * travels between the screens as the "bankcard" extra.
 */
public class BankCard implements Parcelable {
    private String bankName;
    private String bankCode;
    private String cardType;
    private String cardTypeName;
    private String cardNo;
    private String shortCardNo;
    private String bindMobile;
    private String noAgree;
    /**
     * PaySignActivity.buildBankCard sets this to "0" for the card being signed.
     */
    private String status;
    private String acctName;
    private String idNo;

    public BankCard() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side without the other shifts every later value.
     */
    private BankCard(Parcel in) {
        bankName = in.readString();
        bankCode = in.readString();
        cardType = in.readString();
        cardTypeName = in.readString();
        cardNo = in.readString();
        shortCardNo = in.readString();
        bindMobile = in.readString();
        noAgree = in.readString();
        status = in.readString();
        acctName = in.readString();
        idNo = in.readString();
    }

    /**
     * This static field is required by Parcelable. It lets a Parcel or Intent extra rebuild the
     * card through the private constructor.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString keep null, so unset fields, such as the bank fields of a card
        // without a found bank, arrive as null.
        dest.writeString(bankName);
        dest.writeString(bankCode);
        dest.writeString(cardType);
        dest.writeString(cardTypeName);
        dest.writeString(cardNo);
        dest.writeString(shortCardNo);
        dest.writeString(bindMobile);
        dest.writeString(noAgree);
        dest.writeString(status);
        dest.writeString(acctName);
        dest.writeString(idNo);
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getShortCardNo() {
        return shortCardNo;
    }

    public void setShortCardNo(String shortCardNo) {
        this.shortCardNo = shortCardNo;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getNoAgree() {
        return noAgree;
    }

    public void setNoAgree(String noAgree) {
        this.noAgree = noAgree;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
