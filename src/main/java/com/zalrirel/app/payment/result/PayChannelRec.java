/*
 * Three payment-channel strings exposed through getters; nothing inside the class ever assigns
 * them.
 */
package com.zalrirel.app.payment.result;

/**
 * 支付渠道
 */
public class PayChannelRec {

    private String aliPay;

    private String wxPay;

    private String garleVelPay;

    public String getAliPay() {
        return aliPay;
    }

    public String getWxPay() {
        return wxPay;
    }

    public String getGarleVelPay() {
        return garleVelPay;
    }
}
