/*
 * Entry points that keep each of three flows, WeChat pay, token pay and card signing, from
 * starting twice at once. Each method returns silently while its static flag is set. Otherwise it
 * sets the flag, wraps the caller's callback in a matching wrapper that clears the flag after
 * forwarding the result, and starts a new handler.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.JsonCallback;

/**
 * 防止流程重复发起的入口。
 */
public class TokenPayGuard {

    /**
     * Each flag is set here and cleared by the matching callback wrapper in this package, so a
     * flow that never reports a result keeps its flag set and later calls are ignored.
     */
    public static boolean payRunning = false;
    public static boolean signRunning = false;
    public static boolean wechatRunning = false;

    /**
     * 微信支付
     */
    public static void startWechatPay(Context context, String token, int isProduction, JsonCallback jsonCallback) {
        if (wechatRunning) {
            return;
        }
        wechatRunning = true;
        WechatCallback callback = new WechatCallback(jsonCallback);
        WechatPayHandler wechatPayHandler = new WechatPayHandler();
        wechatPayHandler.startWechat(context, token, isProduction, callback);
    }

    /**
     * 认证支付。
     */
    public static void startTokenPay(Context context, String token, int isProduction, JsonCallback jsonCallback, boolean isPartner) {
        //运行中的task不允许多余的点击
        if (payRunning) {
            return;
        }
        payRunning = true;
        PayCallback callback = new PayCallback(jsonCallback);
        TokenPayHandler tokenPayHandler = new TokenPayHandler();
        tokenPayHandler.startPay(context, token, isProduction, callback, isPartner);
    }

    /**
     * 商户签约绑卡。
     */
    public static void startSignCard(Context context, String token, int isProduction, JsonCallback jsonCallback, boolean isPartner) {
        //运行中的task不允许多余的点击
        if (signRunning) {
            return;
        }
        signRunning = true;
        SignCallback callback = new SignCallback(jsonCallback);
        SignCardHandler signCardHandler = new SignCardHandler();
        signCardHandler.startSign(context, token, isProduction, callback, isPartner);
    }
}
