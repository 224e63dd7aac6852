/*
 * Read-only WeChat order that is filled from JSON and has only getters. Callers check the return
 * code first, and build the pay request from the remaining seven fields only when that check does
 * not report an order already paid.
 */
package com.zalrirel.app.payment.result;

import unnamed.JsonKey;

/**
 * A WeChat pay order from the server. return_code "SUCCESS" means already paid; otherwise the
 * other fields make the PayReq handed to the WeChat app.
 */
public class WeiXinRec {
    /**
     * The first field to read; the others matter only when it is not "SUCCESS".
     */
    private String return_code;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * "package" is a Java keyword, so the field is packagex and the key stays "package".
     */
    @JsonKey("package")
    private String packagex;
    private String paySign;

    public String getReturn_code() {
        return return_code;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackagex() {
        return packagex;
    }

    public String getPaySign() {
        return paySign;
    }
}
