/*
 * Holds, in static fields shared by the whole process, what the gateway sent for the current pay
 * or sign flow, so every screen of the flow reads the same values without passing them around. A
 * flow starts with clear(); saveTokenUrl and the setters then fill the store as answers arrive,
 * and the getters read it later. Every text setter turns null into "", so text getters never
 * return null. The token, the card list and the agreement list are stored exactly as given. The
 * fields are plain statics with no synchronization, so every caller reads and changes one shared
 * copy.
 */
package com.garlevel.securepay.token.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the gateway told the SDK about the current flow (partner, order, card and mode fields), kept
 * for the screens of the flow. Every text field starts as "" and clear() empties them again.
 */
public class BankCardStore {
    /**
     * Null until saveTokenUrl runs, and null again after clear.
     */
    private static SessionToken sessionToken;
    /**
     * Null until setBankCards runs, which lets callers tell "not sent yet" apart from an empty
     * list.
     */
    private static List<BankCard> bankCards;
    /**
     * Starts as an empty list, but setAgreements stores whatever it gets, null included, so
     * getAgreements can return null after that call.
     */
    private static List<AgreementItem> agreements = new ArrayList<AgreementItem>();
    /**
     * This and every text field below start as "", and their setters map null to "", so the
     * non-null rule holds from start to clear.
     */
    private static String oidPartner = "";
    private static String userId = "";
    private static String noOrder = "";
    private static String moneyOrder = "";
    private static String nameGoods = "";
    private static String nameTrader = "";
    private static String oidPaybill = "";
    private static String servicePhone = "";
    private static String flagPayProduct = "";
    private static String modPasswd = "";
    private static String joinMode = "";
    private static String gridInput = "";
    private static String showVerifyInput = "";
    private static String errorShowMode = "";
    private static String idType = "";
    private static String idNo = "";
    private static String acctName = "";
    private static String cardNo = "";
    private static String bankCode = "";
    private static String bankName = "";
    private static String cardType = "";
    private static String cardElements = "";
    private static String bankMemo = "";
    private static String bindMob = "";
    private static String noAgree = "";
    private static String amtSingle = "";
    private static String amtDay = "";
    private static String amtMonth = "";
    private static String supportBankCount = "";

    /**
     * Forgets the previous flow.
     */
    public static void clear() {
        // The token and card list go back to null, their "not received" state, just as at class
        // load.
        sessionToken = null;
        bankCards = null;
        // A new list is made instead of emptying the old one, so a list handed out by
        // getAgreements before clear keeps its items.
        agreements = new ArrayList<AgreementItem>();
        oidPartner = "";
        userId = "";
        noOrder = "";
        moneyOrder = "";
        nameGoods = "";
        nameTrader = "";
        oidPaybill = "";
        servicePhone = "";
        flagPayProduct = "";
        modPasswd = "";
        joinMode = "";
        gridInput = "";
        showVerifyInput = "";
        errorShowMode = "";
        idType = "";
        idNo = "";
        acctName = "";
        cardNo = "";
        bankCode = "";
        bankName = "";
        cardType = "";
        cardElements = "";
        bankMemo = "";
        bindMob = "";
        noAgree = "";
        amtSingle = "";
        amtDay = "";
        amtMonth = "";
        supportBankCount = "";
    }

    /**
     * Keeps the token link of this flow; its token goes with every request.
     */
    public static void saveTokenUrl(String tokenUrl) {
        // Replaces any earlier token. The SessionToken constructor calls indexOf on the link, so a
        // null link throws NullPointerException here, before the assignment, and the old token
        // stays in place.
        sessionToken = new SessionToken(tokenUrl);
    }

    /**
     * Null before saveTokenUrl and after clear, so callers must check it before calling getToken.
     */
    public static SessionToken getSessionToken() {
        return sessionToken;
    }

    /**
     * The signed cards, or null before the gateway sent them.
     */
    public static List<BankCard> getBankCards() {
        return bankCards;
    }

    /**
     * Stored by reference with no copy, so later changes to the caller's list show through
     * getBankCards.
     */
    public static void setBankCards(List<BankCard> cards) {
        bankCards = cards;
    }

    public static List<AgreementItem> getAgreements() {
        return agreements;
    }

    public static void setAgreements(List<AgreementItem> items) {
        agreements = items;
    }

    public static String getOidPartner() {
        return oidPartner;
    }

    public static void setOidPartner(String value) {
        // Example: setOidPartner(null) stores "", and getOidPartner() then returns "" rather than
        // null; the same mapping holds for every text setter below.
        oidPartner = value == null ? "" : value;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String value) {
        userId = value == null ? "" : value;
    }

    public static String getNoOrder() {
        return noOrder;
    }

    public static void setNoOrder(String value) {
        noOrder = value == null ? "" : value;
    }

    public static String getMoneyOrder() {
        return moneyOrder;
    }

    public static void setMoneyOrder(String value) {
        moneyOrder = value == null ? "" : value;
    }

    public static String getNameGoods() {
        return nameGoods;
    }

    public static void setNameGoods(String value) {
        nameGoods = value == null ? "" : value;
    }

    public static void setNameTrader(String value) {
        nameTrader = value == null ? "" : value;
    }

    public static void setOidPaybill(String value) {
        oidPaybill = value == null ? "" : value;
    }

    public static void setServicePhone(String value) {
        servicePhone = value == null ? "" : value;
    }

    /**
     * The product (flag_pay_product): "0" and "1" pay, "5" signs, "8" is WeChat pay.
     */
    public static String getProductFlag() {
        // Returns the value stored by setFlagPayProduct; the getter and setter names differ, but
        // they share one field.
        return flagPayProduct;
    }

    public static void setFlagPayProduct(String value) {
        flagPayProduct = value == null ? "" : value;
    }

    /**
     * The pay mode (mod_passwd): "1", "4" or "A".
     */
    public static String getPayMode() {
        // Returns the value stored by setModPasswd.
        return modPasswd;
    }

    public static void setModPasswd(String value) {
        modPasswd = value == null ? "" : value;
    }

    /**
     * How the order joins a card (join_mode): "0" picks a signed card, "1" pays with the
     * agreement, "4" with the card details, "2" and "3" sign a new card first.
     */
    public static String getSignMode() {
        // Returns the value stored by setJoinMode.
        return joinMode;
    }

    public static void setJoinMode(String value) {
        joinMode = value == null ? "" : value;
    }

    /**
     * The code entry mode (grid_input). "disable" turns the six-cell entry into a plain field.
     */
    public static String getVerifyMode() {
        // Returns the value stored by setGridInput. After clear this is "", which
        // BorderedEditText.setCellMode, if given it, treats as "keep the cells".
        return gridInput;
    }

    public static void setGridInput(String value) {
        gridInput = value == null ? "" : value;
    }

    public static void setShowVerifyInput(String value) {
        showVerifyInput = value == null ? "" : value;
    }

    public static void setErrorShowMode(String value) {
        errorShowMode = value == null ? "" : value;
    }

    public static String getIdType() {
        return idType;
    }

    public static void setIdType(String value) {
        idType = value == null ? "" : value;
    }

    public static String getIdNo() {
        return idNo;
    }

    public static void setIdNo(String value) {
        idNo = value == null ? "" : value;
    }

    public static String getAcctName() {
        return acctName;
    }

    public static void setAcctName(String value) {
        acctName = value == null ? "" : value;
    }

    public static String getCardNo() {
        return cardNo;
    }

    public static void setCardNo(String value) {
        cardNo = value == null ? "" : value;
    }

    public static String getBankCode() {
        return bankCode;
    }

    public static void setBankCode(String value) {
        bankCode = value == null ? "" : value;
    }

    public static String getBankName() {
        return bankName;
    }

    public static void setBankName(String value) {
        bankName = value == null ? "" : value;
    }

    /**
     * Returns the value stored by setCardType.
     */
    public static String getCardTypeCode() {
        return cardType;
    }

    public static void setCardType(String value) {
        cardType = value == null ? "" : value;
    }

    /**
     * The card element flags (card_elements), one character a field.
     */
    public static String getFieldFlags() {
        // Returns the value stored by setCardElements, or "" when none was sent.
        return cardElements;
    }

    public static void setCardElements(String value) {
        cardElements = value == null ? "" : value;
    }

    public static void setBankMemo(String value) {
        bankMemo = value == null ? "" : value;
    }

    /**
     * Returns the value stored by setBindMob.
     */
    public static String getBindMobile() {
        return bindMob;
    }

    public static void setBindMob(String value) {
        bindMob = value == null ? "" : value;
    }

    public static String getNoAgree() {
        return noAgree;
    }

    public static void setNoAgree(String value) {
        noAgree = value == null ? "" : value;
    }

    public static void setAmtSingle(String value) {
        amtSingle = value == null ? "" : value;
    }

    public static void setAmtDay(String value) {
        amtDay = value == null ? "" : value;
    }

    public static void setAmtMonth(String value) {
        amtMonth = value == null ? "" : value;
    }

    public static void setSupportBankCount(String value) {
        supportBankCount = value == null ? "" : value;
    }
}
