package com.garlevel.mobilebank;

import android.content.Context;

import com.garlevel.base.JsonCallback;

/**
 * 直连网银支付入口。
 */
public class MobileBankLauncher {

    /**
     * @param context Context
     * @param accessToken 支付链接字符串
     * @param isProduction 为 1 时请求生产环境
     * @param jsonCallback 结果回调
     */
    public static void launch(Context context, String accessToken, int isProduction, JsonCallback jsonCallback) {
        // Each call builds a fresh MobileBankPayment, which has no fields, so nothing carries over
        // between launches.
        MobileBankPayment payment = new MobileBankPayment();
        payment.startPay(context, accessToken, isProduction, jsonCallback);
    }
}
