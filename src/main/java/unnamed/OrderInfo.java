/*
 * Static holder for a single payment's data. Setters fill the fields one at a time, getters read
 * them back, and clear() resets all of them to null. The fields are static, so every caller in the
 * process shares one order. A new payment must call clear() before its setters, or values from the
 * previous one stay. Only tokenUrl, bankCode and urlReturn can be read back.
 */
package unnamed;

/**
 * The order of the current mobile-bank payment: the token link it started from and what the
 * gateway's payinit answered. One payment at a time, so it is held statically; clear() empties it
 * when a new payment starts.
 */
public class OrderInfo {
    /**
     * Written through saveTokenUrl, not through a setter named after the field.
     */
    private static String tokenUrl;
    private static String oidPartner;
    private static String userId;
    private static String noOrder;
    private static String moneyOrder;
    private static String oidPaybill;
    private static String nameGoods;
    private static String bankCode;
    private static String urlReturn;

    /**
     * Resets every field, tokenUrl included, so each getter returns null until its matching setter
     * runs again.
     */
    public static void clear() {
        tokenUrl = null;
        oidPartner = null;
        userId = null;
        noOrder = null;
        moneyOrder = null;
        oidPaybill = null;
        nameGoods = null;
        bankCode = null;
        urlReturn = null;
    }

    public static void saveTokenUrl(String url) {
        tokenUrl = url;
    }

    public static String getTokenUrl() {
        return tokenUrl;
    }

    public static void setOidPartner(String value) {
        oidPartner = value;
    }

    public static void setUserId(String value) {
        userId = value;
    }

    public static void setNoOrder(String value) {
        noOrder = value;
    }

    public static void setMoneyOrder(String value) {
        moneyOrder = value;
    }

    public static void setOidPaybill(String value) {
        oidPaybill = value;
    }

    public static void setNameGoods(String value) {
        nameGoods = value;
    }

    public static void setBankCode(String value) {
        bankCode = value;
    }

    /**
     * The bank that pays the order, as the gateway named it in payinit.
     */
    public static String getBankCode() {
        return bankCode;
    }

    public static void setUrlReturn(String value) {
        urlReturn = value;
    }

    /**
     * The page the bank's web pay returns to when it is done.
     */
    public static String getUrlReturn() {
        return urlReturn;
    }
}
