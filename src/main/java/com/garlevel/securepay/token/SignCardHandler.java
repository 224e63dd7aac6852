/*
 * Starts the merchant card-signing flow. startSign resets the shared static holders, stores the
 * caller's callback and environment flag, rejects a null context or empty token, and saves the
 * application context. It checks the phone-state permission before calling startSignInit, which
 * validates the token link, records it as the current token and in BankCardStore, and sends the
 * token query value to SignCardTask. When that task succeeds it calls back through
 * callRouteSignCard, which opens the four-element pre-page for join mode 4 and the plain sign-card
 * page otherwise.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;
import com.garlevel.base.ServerConfig;
import com.garlevel.securepay.token.activity.SignCardActivity;
import com.garlevel.securepay.token.activity.SignCardFourPreActivity;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.ContextHolder;
import unnamed.NullTextUtils;
import unnamed.PayResultCode;
import unnamed.TokenUrlValidatorAlt;

public class SignCardHandler {


    private void routeSignCard(Context context, JSONObject respJson) {
        // optString gives an empty string when join_mode is missing, which falls into the else
        // branch and opens SignCardActivity; only "4" opens the pre-page.
        String joinMode = respJson.optString("join_mode");
        if (TokenConstants.JOIN_MODE_CARD.equals(joinMode)) {
            Intent intent = new Intent(context, SignCardFourPreActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SignCardActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 供 SignCardTask 调用。
     */
    static void callRouteSignCard(SignCardHandler handler, Context context, JSONObject respJson) {
        // Static bridge so SignCardTask, which holds the handler, can reach the private routing
        // method.
        handler.routeSignCard(context, respJson);
    }

    /**
     * 启动任务流程。
     *
     * @param token 强制要求不为空
     */
    private void startSignInit(String token, Context context, boolean isPartner) {
        // 特征串检查
        if (!TokenUrlValidatorAlt.isTokenUrl(token)) {
            String errorMsg = PayResultCode.CODE1004.retMsg;
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }

        // Both stores are written before the request, so they hold the link even if the init
        // request then fails.
        ServerConfig.setCurrentToken(token);
        //添加token支付地址
        BankCardStore.saveTokenUrl(token);

        // For a link ending in "?token=abc123" this yields "abc123", everything after the first
        // "?token="; without the marker indexOf gives -1 and the start index becomes 6.
        String orderNo = token.substring(token.indexOf("?token=") +
                "?token=".length());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The context is passed both as the base task's context and as the one SignCardTask later
        // uses to start the next page.
        new SignCardTask(this, context, StringRes.LOADING_SIGN_INIT, context).execute(jsonObject);

    }

    /**
     * 回调错误结果。
     */
    private void sendError(String retCode, String retMsg) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", retCode);
            result.put("ret_msg", retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure is only logged, and the caller then gets no result.
            return;
        }

        BaseUtil.notifyResult(result);
    }

    /**
     * 读取手机状态的权限是否有
     *
     * @param context 均不为null
     * @return 读取手机状态的权限正常则返回true
     */
    private boolean checkPhoneState(Context context) {
        boolean permissionOk = BaseUtil.hasPhoneStatePermission(context);
        if (!permissionOk) {
            // The permission name is appended to the CODE2102 message so the caller can tell which
            // permission is missing.
            String errorMsg = PayResultCode.CODE2102.retMsg + "(READ_PHONE_STATE)";
            sendError(PayResultCode.CODE2102.retCode, errorMsg);
        }

        return permissionOk;
    }


    /**
     * 流程入口。
     *
     * @param token          认证后的token
     * @param isProduction   为 1 时请求生产环境
     * @param jsonCallback   支付过程的回调结果
     */
    public void startSign(Context context, String token, int isProduction, JsonCallback jsonCallback, boolean isPartner) {
        // A null callback ends the call silently, before any shared state is reset.
        if (jsonCallback == null) {
            return;
        }

        // 重置静态保存的数据
        CallbackHolder.reset();
        BankCardStore.clear();
        CallbackHolder.setCallback(jsonCallback);
        CallbackHolder.setStateOne(isProduction);

        // Context is checked before the token; a null context reports "context" even when the
        // token is also empty.
        String nullKey = "";
        if (context == null) {
            nullKey = "context";
        } else if (NullTextUtils.isNullText(token)) {
            nullKey = "params";
        }

        if (!TextUtils.isEmpty(nullKey)) {
            String errorMsg = PayResultCode.CODE1004.retMsg + "（" + nullKey + "）";
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }


        //为了拿到context的引用
        ContextHolder.getInstance().setContext(context.getApplicationContext());
        //手机权限检查
        boolean permissionOk = checkPhoneState(context);
        // Unlike the mobile-bank entry, the application context is saved before the permission
        // check, so it is stored even when the check fails.
        if (permissionOk) {
            //每次支付收集一次设备信息
            BaseUtil.collectDeviceInfo(context);
            startSignInit(token, context, isPartner);
        }
    }
}
