/*
 * Read-only holder for a payment result: thirteen string fields with getters and no setters or
 * constructor, so field names must match the keys of whatever fills it.
 */
package com.zalrirel.app.payment.result;

public class LLPayResult {

    /**
     * Every field is null until populated, and each getter returns the stored value as is, with no
     * default.
     */
    private String oid_partner;
    private String sign_type;
    private String sign;
    private String dt_order;
    private String no_order;
    private String oid_paybill;
    private String money_order;
    private String settle_date;
    private String pay_type;
    private String bank_code;
    private String no_agree;
    private String ret_code;
    private String ret_msg;

    public String getBank_code() {
        return bank_code;
    }

    public String getOid_partner() {
        return oid_partner;
    }

    public String getSettle_date() {
        return settle_date;
    }

    public String getSign() {
        return sign;
    }

    public String getDt_order() {
        return dt_order;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public String getOid_paybill() {
        return oid_paybill;
    }

    public String getNo_order() {
        return no_order;
    }

    public String getNo_agree() {
        return no_agree;
    }

    public String getMoney_order() {
        return money_order;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getSign_type() {
        return sign_type;
    }
}
