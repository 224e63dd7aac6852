/*
 * Copies the two fields out of the payment result map once, in the constructor, and has no
 * setters.
 */
package com.zalrirel.app.payment.result;

import java.util.Map;

/**
 * The answer of an Alipay payment, read from the result map that PayTask.payV2 returns:
 * resultStatus ("9000" paid) and result, the signed text the server checks.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so resultStatus must be checked by calling equals on
        // the constant rather than on the field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
