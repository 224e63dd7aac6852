/*
 * Wraps the caller's callback for a token payment: it forwards each result and then clears
 * TokenPayGuard.payRunning, only after the forwarded call returns, so a new payment can be
 * started.
 */
package com.garlevel.securepay.token;

import org.json.JSONObject;

import com.garlevel.base.JsonCallback;

/**
 * 认证支付回调拦截。
 */
final class PayCallback implements JsonCallback {
    final JsonCallback callback;

    PayCallback(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject respJson) {
        // 转交本次流程的结果
        callback.onResult(respJson);
        // 重置运行标志
        TokenPayGuard.payRunning = false;
    }

}
